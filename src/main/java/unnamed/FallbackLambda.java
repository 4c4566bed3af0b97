/*
 * The settings screen's first button (kind 0), "Manage calendars and diagnostics":
 * opens the Calendars screen (the calendar settings list) through the tab history.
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
        CalendarScreens.pushHistory(history, screen, "Calendars");
        return UnitValue.INSTANCE;
    }
}
