/*
 * The Tasks page's undo of the last local task change (kind 1): puts the task back as it was before
 * (a task that was added is removed, one that was deleted or edited is stored again as before),
 * reloads the list, forgets the change and says so. A store that can't be written leaves the notice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EventMenu implements NoArgFunction {
    public final LocalTaskStore store;
    public final TaskRecord oldState;
    public final TaskRecord newState;
    public final MutableState tasks;
    public final MutableState lastChange;
    public final MutableState undoNotice;
    public final byte kind;

    public EventMenu(LocalTaskStore store, TaskRecord oldState, TaskRecord newState, MutableState tasks, MutableState lastChange,
            MutableState undoNotice, byte kind) {
        this.store = store;
        this.oldState = oldState;
        this.newState = newState;
        this.tasks = tasks;
        this.lastChange = lastChange;
        this.undoNotice = undoNotice;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            if (oldState != null) {
                store.updateTask(oldState);
            } else if (newState != null) {
                ArrayList<TaskRecord> kept = new ArrayList<>();
                for (TaskRecord task : store.loadTasks()) {
                    if (!task.id.equals(newState.id)) {
                        kept.add(task);
                    }
                }
                store.saveTasks(kept);
            }
            List<TaskRecord> reloaded = store.loadTasks();
            tasks.setValue(reloaded);
            lastChange.setValue(null);
            undoNotice.setValue("Last task change undone.");
        } catch (RuntimeException e) {
            undoNotice.setValue("The task change could not be undone.");
        }
        return UnitValue.INSTANCE;
    }
}
