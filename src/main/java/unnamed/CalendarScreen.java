/*
 * Restart block of the view-model screens: when the scope comes back, runs the screen again with the same
 * view model and the caller's changed flags. kind: 1 showSavedGroups, 5 TasksPage, 6 showRefreshStatus,
 * 7 showDateHeader, 8 ComposeHelpers.calendarDayModel. Other names of it: HeaderRestart.
 */
package unnamed;

public final class CalendarScreen implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final int changed;
    public final byte kind;

    public CalendarScreen(CalendarViewModel2 viewModel, int changed, byte kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        int flags = BitFlags.updateChangedFlags(changed | 1);
        switch (kind) {
            case 1:
                CalendarScreens.showSavedGroups(viewModel, c, flags);
                break;
            case 5:
                CalendarScreens.TasksPage(viewModel, c, flags);
                break;
            case 6:
                CalendarScreens.showRefreshStatus(viewModel, c, flags);
                break;
            case 7:
                CalendarScreens.showDateHeader(viewModel, c, flags);
                break;
            default:
                ComposeHelpers.calendarDayModel(viewModel, c, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
