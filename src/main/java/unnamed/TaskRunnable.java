/*
 * Wraps an ActionFunction as a Runnable, and run calls execute on it exactly once.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final NoArgFunction task;
    public final byte kind;

    public TaskRunnable(NoArgFunction task, byte kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        NoArgFunction task = this.task;
        // Every kind, including values outside 0 to 4, takes the same action, so kind does not
        // change what run does.
        switch (kind) {
            case 0:
                task.execute();
                return;
            case 1:
                task.execute();
                return;
            case 2:
                task.execute();
                return;
            case 3:
                task.execute();
                return;
            case 4:
                task.execute();
                return;
            default:
                task.execute();
                return;
        }
    }
}
