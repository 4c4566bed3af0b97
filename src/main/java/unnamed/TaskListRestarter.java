/*
 * Restart block of CalendarScreens.TaskListSection: composes the section again with the same tasks,
 * view model and callbacks (kind 3, the one kind built here).
 */
package unnamed;

import java.util.ArrayList;

public final class TaskListRestarter implements TwoArgFunction {
    public final ArrayList tasks;
    public final CalendarViewModel2 viewModel;
    public final OneArgFunction onEdit;
    public final OneArgFunction onDelete;
    public final int changed;
    public final byte kind;

    public TaskListRestarter(ArrayList tasks, CalendarViewModel2 viewModel, OneArgFunction onEdit, OneArgFunction onDelete,
            int changed, byte kind) {
        this.tasks = tasks;
        this.viewModel = viewModel;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        CalendarScreens.TaskListSection(tasks, viewModel, onEdit, onDelete, (Composer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
