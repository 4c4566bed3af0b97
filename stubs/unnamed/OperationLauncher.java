/*
 * OperationLauncher: WorkManager's launchOperation as TaskAction kind 20 calls it (m): runs the operation
 * through the task runner on the serial executor; the trace name is only a label.
 */
package unnamed;

public final class OperationLauncher {
    private OperationLauncher() {
    }

    public static void m(SerialTaskExecutor executor, String traceName, TaskRunner runner, Runnable operation) {
        executor.execute(() -> runner.execute(operation));
    }
}
