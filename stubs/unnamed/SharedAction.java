/*
 * A callback of one argument picked by kind. Kind 21 is a BackHandler callback's progress handler:
 * back progress events change nothing here (only the completed back press acts).
 */
package unnamed;

public final class SharedAction implements OneArgFunction {
    public final byte kind;

    public SharedAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        return kotlin.Unit.INSTANCE;
    }
}
