/*
 * A task queued on a SerialExecutor: runs the submitted runnable, then (even when it throws) lets the
 * executor start the next queued task. The kind byte is the decompiled merged-class tag (7).
 */
package unnamed;

public final class SerialTask implements Runnable {
    public final Runnable task;
    public final SerialExecutor executor;
    public final int kind;

    public SerialTask(Runnable task, SerialExecutor executor, byte kind) {
        this.task = task;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            executor.runNext();
        }
    }
}
