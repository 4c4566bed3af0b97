/*
 * TaskRunner: WorkManager's task executor as TaskAction kind 20 hands it to OperationLauncher: it runs an
 * operation on the calling thread.
 */
package unnamed;

public final class TaskRunner {
    public void execute(Runnable operation) {
        operation.run();
    }
}
