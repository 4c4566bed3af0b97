package unnamed;

public final class TransparencyProperty extends SingleValueProperty implements ValueHolder {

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
        ValueHolder.super.setValue(value);
        throw null;
    }
}
