/*
 * Another name of AndroidLogger, WorkManager's Logger: WorkLogger.get() is Logger.get(), the one
 * process-wide logger (AndroidLogger.getInstance(), debug and above). Other names: AppLogger.
 */
package unnamed;

public final class WorkLogger {
    private WorkLogger() {
    }

    public static AndroidLogger get() {
        return AndroidLogger.getInstance();
    }
}
