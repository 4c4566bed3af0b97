/*
 * SerialTaskExecutor: WorkManager's tracer executor as TaskAction kind 20 hands it to OperationLauncher:
 * it runs each operation at once, in order.
 */
package unnamed;

public final class SerialTaskExecutor {
    public void execute(Runnable operation) {
        operation.run();
    }
}
