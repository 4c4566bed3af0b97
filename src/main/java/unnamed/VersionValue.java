/*
 * VersionProperty with a shared VERSION_2_0 instance built from a new PreferenceContext and "2.0";
 * setValue runs the ValueHolder default, then always throws NullPointerException.
 */
package unnamed;

public final class VersionValue extends VersionProperty implements ImmutableProperty {
    public static final VersionValue VERSION_2_0 = new VersionValue(new PropertyParameters(), "2.0");

    @Override
    public final void setValue(String s) {
        ImmutableProperty.super.setValue(s);
        throw null;
    }

    public VersionValue(PropertyParameters preferenceContext, String str) {
        super(preferenceContext, str);
    }
}
