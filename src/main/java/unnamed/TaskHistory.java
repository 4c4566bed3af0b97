/*
 * Undo of the last local task change (the Tasks page): given the stored list, the task as the change
 * left it (null when the change deleted it) and the task before the change (null when the change
 * added it), gives the list with the change taken back, or null when the stored task is no longer
 * the one the change left (it changed again), so nothing may be written.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TaskHistory {
    private TaskHistory() {
    }

    public static ArrayList undo(List tasks, TaskRecord changed, TaskRecord previous) {
        String id = changed != null ? changed.id : previous != null ? previous.id : null;
        if (id == null) {
            return null;
        }
        TaskRecord current = null;
        int index = -1;
        for (int i = 0; i < tasks.size(); i++) {
            TaskRecord task = (TaskRecord) tasks.get(i);
            if (task.id.equals(id)) {
                current = task;
                index = i;
                break;
            }
        }
        if (!Objects.equals(current, changed)) {
            return null;
        }
        ArrayList restored = new ArrayList(tasks);
        if (previous == null) {
            restored.remove(index);
        } else if (index >= 0) {
            restored.set(index, previous);
        } else {
            restored.add(previous);
        }
        return restored;
    }
}
