/*
 * Restart block of CalendarScreens.NewEventSheet (kind 1, the one kind built here).
 */
package unnamed;

/**
 * Recomposes the new-event sheet from the view model, dismiss callback and changed mask captured
 * at construction, so a restart needs only the composer from its caller.
 */
public final class ContentLambda2 implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final NoArgFunction onDismiss;
    public final int changed;
    public final byte kind;

    public ContentLambda2(CalendarViewModel2 viewModel, NoArgFunction onDismiss, int changed, byte kind) {
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 1 is always set on the captured mask, so 6 becomes 7 and 7 stays 7.
        CalendarScreens.NewEventSheet(viewModel, onDismiss, (Composer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
