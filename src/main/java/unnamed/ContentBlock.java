/*
 * An empty content slot, picked by kind (2 and 3: the slots ComposeHelpers keeps as constants):
 * composes nothing, in either slot shape ((composer, changed) or (scope, composer, changed)).
 */
package unnamed;

public final class ContentBlock implements TwoArgFunction, ComposeFunction3 {
    public final byte kind;

    public ContentBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
