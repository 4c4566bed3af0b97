/*
 * A no-argument callback picked by kind; kind 0 (ComposeHelpers.DEFAULT_SINGLETON) does nothing.
 */
package unnamed;

public final class SharedSingleton implements NoArgFunction {
    public final byte kind;

    public SharedSingleton(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
