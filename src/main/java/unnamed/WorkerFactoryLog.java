/*
 * Log tag of WorkManager's WorkerFactory ("WM-" prefix, as WorkManager's Logger.tagWithPrefix).
 */
package unnamed;

public final class WorkerFactoryLog {
    public static final String TAG = "WM-WorkerFactory";

    private WorkerFactoryLog() {
    }
}
