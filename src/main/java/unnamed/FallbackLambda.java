/*
 * The settings screen's first button (kind 0): back to the calendar (CalendarScreens.onTabSelected
 * with "Calendar", which also records the tab change).
 */
package unnamed;

public final class FallbackLambda implements NoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final MutableState screen;
    public final NavHostController history;
    public final byte kind;

    public FallbackLambda(CalendarViewModel2 viewModel, MutableState screen, NavHostController history, byte kind) {
        this.viewModel = viewModel;
        this.screen = screen;
        this.history = history;
        this.kind = kind;
    }

    @Override
    public Object run() {
        CalendarScreens.onTabSelected(viewModel, screen, history, "Calendar");
        return UnitValue.INSTANCE;
    }
}
