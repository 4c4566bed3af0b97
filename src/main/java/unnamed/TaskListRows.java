/*
 * Content of the Tasks page's list (kind 2): one item per local task, keyed by the task's id. A row
 * shows the done checkbox and the title, the notes when there are any, and Edit and Delete buttons
 * (while the tasks could be read). Ticking the checkbox stores the task with its new state and keeps
 * the change for undo; Edit opens the editor on the task; Delete asks for confirmation. Below them,
 * under "Home Assistant to-do lists", the open to-do items read from Home Assistant (read-only): the
 * summary, then the list's name and the due date.
 */
package unnamed;

import java.util.List;

public final class TaskListRows implements OneArgFunction {
    public final CalendarViewModel2 viewModel;
    public final MutableState tasks;
    public final LocalTaskStore store;
    public final MutableState error;
    public final MutableState undoNotice;
    public final MutableState lastChange;
    public final MutableState editingTask;
    public final MutableState deletedTask;
    public final byte kind;

    public TaskListRows(CalendarViewModel2 viewModel, MutableState tasks, LocalTaskStore store, MutableState error,
            MutableState undoNotice, MutableState lastChange, MutableState editingTask, MutableState deletedTask, byte kind) {
        this.viewModel = viewModel;
        this.tasks = tasks;
        this.store = store;
        this.error = error;
        this.undoNotice = undoNotice;
        this.lastChange = lastChange;
        this.editingTask = editingTask;
        this.deletedTask = deletedTask;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        final List list = (List) tasks.getValue();
        ((LazyListScope) scope).items(list.size(),
                (kotlin.jvm.functions.Function1<Object, Object>) index -> ((TaskRecord) list.get((Integer) index)).id, null,
                (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) -> {
                    row((TaskRecord) list.get(((Number) index).intValue()), (Composer) composer);
                    return UnitValue.INSTANCE;
                });
        final List todos = (List) viewModel.homeAssistantTodos.getValue();
        if (!todos.isEmpty()) {
            ((LazyListScope) scope).item("home-assistant-todos", null, ComposeDefaults.todoListsHeading);
            ((LazyListScope) scope).items(todos.size(), null, null,
                    (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) -> {
                        HomeAssistantTodoItem todo = (HomeAssistantTodoItem) todos.get(((Number) index).intValue());
                        ScreenParts.text(todo.getSummary(), (Composer) composer);
                        ScreenParts.text(todo.getDueDate() == null ? todo.getListName() : todo.getListName() + " · due " + todo.getDueDate(),
                                (Composer) composer);
                        return UnitValue.INSTANCE;
                    });
        }
        return UnitValue.INSTANCE;
    }

    private void row(final TaskRecord task, Composer composer) {
        boolean writable = StringUtils.isBlank((String) error.getValue());
        ScreenParts.checkRow(task.title, task.completed, new OneArgFunction() {
            @Override
            public Object invoke(Object checked) {
                TaskRecord changed = new TaskRecord(task.id, task.title, task.notes, (Boolean) checked, task.createdAt);
                try {
                    store.updateTask(changed);
                    tasks.setValue(store.loadTasks());
                    lastChange.setValue(new ValuePair(task, changed));
                    undoNotice.setValue("");
                } catch (RuntimeException e) {
                    error.setValue("The task could not be saved.");
                }
                return UnitValue.INSTANCE;
            }
        }, composer);
        if (!StringUtils.isBlank(task.notes)) {
            ScreenParts.text(task.notes, composer);
        }
        if (writable) {
            ScreenParts.textButton("Edit", ScreenParts.setter(editingTask, task), composer);
            ScreenParts.textButton("Delete", ScreenParts.setter(deletedTask, task), composer);
        }
    }
}
