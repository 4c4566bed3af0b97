/*
 * The Tasks page's delete confirmation button, "Delete": removes the task from the local store,
 * reloads the list, keeps the removed task so the change can be undone, and closes the dialog. A store
 * that can't be written shows the error instead.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemContent implements TwoArgFunction {
    public final TaskRecord task;
    public final LocalTaskStore store;
    public final MutableState tasks;
    public final MutableState error;
    public final MutableState undoNotice;
    public final MutableState lastChange;
    public final MutableState deletedTask;

    public ItemContent(TaskRecord task, LocalTaskStore store, MutableState tasks, MutableState error, MutableState undoNotice,
            MutableState lastChange, MutableState deletedTask) {
        this.task = task;
        this.store = store;
        this.tasks = tasks;
        this.error = error;
        this.undoNotice = undoNotice;
        this.lastChange = lastChange;
        this.deletedTask = deletedTask;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ScreenParts.textButton("Delete", new NoArgFunction() {
            @Override
            public Object invoke() {
                try {
                    synchronized (LocalTaskStore.LOCK) {
                        ArrayList<TaskRecord> kept = new ArrayList<>();
                        for (TaskRecord stored : store.loadTasks()) {
                            if (!stored.id.equals(task.id)) {
                                kept.add(stored);
                            }
                        }
                        store.saveTasks(kept);
                    }
                    tasks.setValue(store.loadTasks());
                    lastChange.setValue(new ValuePair(task, null));
                    undoNotice.setValue("Task deleted.");
                } catch (RuntimeException e) {
                    error.setValue("The task could not be deleted.");
                }
                deletedTask.setValue(null);
                return UnitValue.INSTANCE;
            }
        }, (Composer) composer);
        return UnitValue.INSTANCE;
    }
}
