/*
 * The directory button's label (kind 14): "Load clinic directory", or "Replace clinic directory" once
 * one is loaded.
 */
package unnamed;

public final class ValueContent implements TwoArgFunction, ComposeFunction3 {
    public final MutableState directory;
    public final byte kind;

    public ValueContent(MutableState directory, byte kind) {
        this.directory = directory;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String label = directory.getValue() == null ? "Load clinic directory" : "Replace clinic directory";
        return new LabelBlock(label).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
