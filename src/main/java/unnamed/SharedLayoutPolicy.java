/*
 * A two-argument lambda picked by kind; kind 2 (ComposeHelpers.LAYOUT_POLICY_TWO) is the start alignment
 * of a spaced arrangement: (free space, layout direction) -> offset 0.
 */
package unnamed;

public final class SharedLayoutPolicy implements TwoArgFunction {
    public final byte kind;

    public SharedLayoutPolicy(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object space, Object layoutDirection) {
        return 0;
    }
}
