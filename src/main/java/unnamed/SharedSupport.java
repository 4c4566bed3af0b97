/*
 * A spaced arrangement's alignment lambda, picked by kind: kind 0 places the group at the start
 * ((free space, layout direction) -> offset 0), as Arrangement.spacedBy(space) does.
 */
package unnamed;

public final class SharedSupport implements TwoArgFunction {
    public final byte kind;

    public SharedSupport(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object space, Object layoutDirection) {
        return 0;
    }
}
