/*
 * The restart block of ComposeHelpers.dayHeader.
 */
package unnamed;

/**
 * Restart block for ComposeHelpers.dayHeader. invoke calls it again with the captured view model,
 * callbacks and modifier, and the composer it is given. It ORs 1 into the captured changed flags
 * and passes defaults unchanged. The second argument is ignored, and the call returns Unit.
 */
public final class GroupContent implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final NoArgFunction onManage;
    public final Modifier modifier;
    public final NoArgFunction trailing;
    public final int changed;
    public final int defaults;

    public GroupContent(CalendarViewModel2 viewModel, NoArgFunction onManage, Modifier modifier, NoArgFunction trailing, int changed,
            int defaults) {
        this.viewModel = viewModel;
        this.onManage = onManage;
        this.modifier = modifier;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeHelpers.dayHeader(viewModel, onManage, modifier, trailing, (Composer) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
