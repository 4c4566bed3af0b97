/*
 * Restart block of CalendarScreens.TaskListContent (kind 0 after the overlay's early return, kind 1
 * after the list): composes the calendar list again with the same arguments and masks.
 */
package unnamed;

public final class TaskListRestartLambda implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final NoArgFunction openTask;
    public final NoArgFunction addTask;
    public final String calendarId;
    public final NoArgFunction onChange;
    public final int changedFlags;
    public final int defaultFlags;
    public final byte kind;

    public TaskListRestartLambda(CalendarViewModel2 viewModel, NoArgFunction openTask, NoArgFunction addTask, String calendarId,
            NoArgFunction onChange, int changedFlags, int defaultFlags, byte kind) {
        this.viewModel = viewModel;
        this.openTask = openTask;
        this.addTask = addTask;
        this.calendarId = calendarId;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        CalendarScreens.TaskListContent(viewModel, openTask, addTask, calendarId, onChange, (Composer) composer,
                changedFlags | 1, defaultFlags);
        return UnitValue.INSTANCE;
    }
}
