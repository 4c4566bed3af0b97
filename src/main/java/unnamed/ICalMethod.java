/*
 * Fixed set of iCalendar METHOD values held as shared constants, each built with tag 0. A value
 * cannot be changed: setValue first runs the ImmutableProperty default and then throws whatever
 * happens.
 */
package unnamed;

public final class ICalMethod extends FixedValueProperty implements ImmutableProperty {
    public static final ICalMethod PUBLISH = new ICalMethod("PUBLISH", (byte) 0);
    public static final ICalMethod REQUEST = new ICalMethod("REQUEST", (byte) 0);
    public static final ICalMethod REPLY = new ICalMethod("REPLY", (byte) 0);
    public static final ICalMethod ADD = new ICalMethod("ADD", (byte) 0);
    public static final ICalMethod CANCEL = new ICalMethod("CANCEL", (byte) 0);
    public static final ICalMethod REFRESH = new ICalMethod("REFRESH", (byte) 0);
    public static final ICalMethod COUNTER = new ICalMethod("COUNTER", (byte) 0);
    public static final ICalMethod DECLINECOUNTER = new ICalMethod("DECLINECOUNTER", (byte) 0);

    public ICalMethod(final String s, final byte b) {
        super(s, b);
    }

    @Override // unnamed.ImmutableProperty
    public void setValue(final String value) {
        ImmutableProperty.super.setValue(value);
        // throw null raises a NullPointerException whenever the default setValue returns normally.
        throw null;
    }
}
