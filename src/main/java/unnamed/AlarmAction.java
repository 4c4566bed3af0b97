/*
 * Defines four shared AlarmAction constants, AUDIO, DISPLAY, EMAIL and PROCEDURE, each built by
 * passing its name text and the byte 1 to ActionBase.
 */
package unnamed;

public final class AlarmAction extends FixedValueProperty implements ImmutableProperty
{
    public static final AlarmAction AUDIO;
    public static final AlarmAction DISPLAY;
    public static final AlarmAction EMAIL;
    public static final AlarmAction PROCEDURE;
    
    static {
        AUDIO = new AlarmAction("AUDIO", (byte)1);
        DISPLAY = new AlarmAction("DISPLAY", (byte)1);
        EMAIL = new AlarmAction("EMAIL", (byte)1);
        PROCEDURE = new AlarmAction("PROCEDURE", (byte)1);
    }
    
    @Override
    public final void setValue(final String s) {
        ImmutableProperty.super.setValue(s);
        throw null;
    }
    
    /**
     * The constructor is public, so instances beyond the four constants can be created.
     */
    public AlarmAction(final String s, final byte b) {
        super(s, b);
    }
}
