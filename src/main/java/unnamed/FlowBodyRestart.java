/*
 * The restart block of UiHelpers.FlowBody (kind 12): recomposes it with the captured arguments and the
 * caller's changed flags (updateChangedFlags(changed | 1)).
 */
package unnamed;

public final class FlowBodyRestart implements TwoArgFunction {
    public final Modifier modifier;
    public final ReviewViewModel state;
    public final ComposableContent content;
    public final int changed;
    public final int kind;

    public FlowBodyRestart(Modifier modifier, ReviewViewModel state, ComposableContent content, int changed, int kind) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiHelpers.FlowBody(modifier, state, content, (Composer) composer, BitFlags.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
