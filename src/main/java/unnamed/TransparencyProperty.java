/*
 * Offers two shared instances for the OPAQUE and TRANSPARENT values of a single-value property,
 * with setValue routed to ImmutableProperty's default.
 */
package unnamed;

public final class TransparencyProperty extends SingleValueProperty implements ImmutableProperty {

    public static final TransparencyProperty OPAQUE;
    public static final TransparencyProperty TRANSPARENT;

    static {
        OPAQUE = new TransparencyProperty("OPAQUE");
        TRANSPARENT = new TransparencyProperty("TRANSPARENT");
    }

    public TransparencyProperty(String value) {
        super(value);
    }

    @Override
    public void setValue(String value) {
        ImmutableProperty.super.setValue(value);
        throw null;
    }
}
