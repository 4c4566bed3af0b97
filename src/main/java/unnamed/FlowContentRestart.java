/*
 * The restart block of UiHelpers.FlowContent: recomposes it with the captured arguments and the
 * caller's changed flags (updateChangedFlags(changed | 1)).
 */
package unnamed;

public final class FlowContentRestart implements TwoArgFunction {
    public final Modifier modifier;
    public final ComposableContent content;
    public final int changed;
    public final int defaults;

    public FlowContentRestart(Modifier modifier, ComposableContent content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiHelpers.FlowContent(modifier, content, (Composer) composer, BitFlags.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
