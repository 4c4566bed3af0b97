/*
 * The restart block of ComposeHelpers.packIntPair (the BackHandler): composes it again with the same
 * arguments.
 */
package unnamed;

public final class RecomposeCallback implements TwoArgFunction {
    public final boolean enabled;
    public final NoArgFunction onBack;
    public final int changed;

    public RecomposeCallback(boolean enabled, NoArgFunction onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeHelpers.packIntPair(enabled, onBack, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
