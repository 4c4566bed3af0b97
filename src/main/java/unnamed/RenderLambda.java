/*
 * ConnectionScreen's restart block (kind 0; composer, changed): calls it again with its arguments.
 */
package unnamed;

/**
 * Recomposes CalendarScreens.ConnectionScreen with the view model and back callback captured at
 * construction, so the composer can run that screen again by itself; the composer comes in as the
 * first argument.
 */
public final class RenderLambda implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final NoArgFunction onBack;
    public final int changed;
    public final byte kind;

    public RenderLambda(CalendarViewModel2 viewModel, NoArgFunction onBack, int changed, byte kind) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The caller's changed bits are passed on with the lowest bit set.
        CalendarScreens.ConnectionScreen(viewModel, onBack, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
