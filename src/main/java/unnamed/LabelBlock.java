/*
 * A label slot's content: composes one Text with the label. It serves both slot shapes: a button's
 * content (RowScope, composer, changed) and a dialog title (composer, changed). Built with its text,
 * or with a kind byte that names one of the fixed labels (kind 11: the "Review" label).
 */
package unnamed;

public final class LabelBlock implements TwoArgFunction, ComposeFunction3 {
    public final String label;

    public LabelBlock(String label) {
        this.label = label;
    }

    public LabelBlock(byte kind) {
        this(kind == 11 ? "Review" : "");
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Text.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
