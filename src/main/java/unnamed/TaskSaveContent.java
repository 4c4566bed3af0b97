/*
 * The Tasks page's editor confirm button, "Save": writes the edited task (or a new one, with a new id and
 * the current time) with the typed title and notes into the local store, reloads the list, keeps the
 * change (before, after) so it can be undone, and closes the editor. A title or notes the task rules
 * reject show the rule's message in the notice line, as a refused undo does, so Add task stays enabled; a
 * store that can't be written shows the page's error (the editor closes either way).
 * CalendarScreens names it ContentLambda (another thing: a
 * border/background content lambda).
 */
package unnamed;

import java.util.UUID;

public final class TaskSaveContent implements TwoArgFunction {
    public final TaskRecord editingTask;
    public final LocalTaskStore store;
    public final MutableState title;
    public final MutableState body;
    public final MutableState tasks;
    public final MutableState error;
    public final MutableState undoNotice;
    public final MutableState lastChange;
    public final MutableState showEditor;
    public final MutableState editingTaskState;

    public TaskSaveContent(TaskRecord editingTask, LocalTaskStore store, MutableState title, MutableState body, MutableState tasks,
            MutableState error, MutableState undoNotice, MutableState lastChange, MutableState showEditor,
            MutableState editingTaskState) {
        this.editingTask = editingTask;
        this.store = store;
        this.title = title;
        this.body = body;
        this.tasks = tasks;
        this.error = error;
        this.undoNotice = undoNotice;
        this.lastChange = lastChange;
        this.showEditor = showEditor;
        this.editingTaskState = editingTaskState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ScreenParts.textButton("Save", new NoArgFunction() {
            @Override
            public Object invoke() {
                save();
                return UnitValue.INSTANCE;
            }
        }, (Composer) composer);
        return UnitValue.INSTANCE;
    }

    private void save() {
        String typedTitle = (String) title.getValue();
        String typedNotes = (String) body.getValue();
        try {
            TaskRecord saved = (editingTask != null
                    ? new TaskRecord(editingTask.id, typedTitle, typedNotes, editingTask.completed, editingTask.createdAt)
                    : new TaskRecord(UUID.randomUUID().toString(), typedTitle, typedNotes, false, System.currentTimeMillis()))
                    .sanitized();
            store.updateTask(saved);
            tasks.setValue(store.loadTasks());
            lastChange.setValue(new ValuePair(editingTask, saved));
            undoNotice.setValue(editingTask != null ? "Task updated." : "Task added.");
        } catch (IllegalArgumentException e) {
            undoNotice.setValue(e.getMessage());
        } catch (RuntimeException e) {
            error.setValue("The task could not be saved.");
        }
        showEditor.setValue(Boolean.FALSE);
        editingTaskState.setValue(null);
    }
}
