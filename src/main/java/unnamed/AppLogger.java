/*
 * Another name of WorkLogger (WorkManager's Logger.get()).
 */
package unnamed;

public final class AppLogger {
    private AppLogger() {
    }

    public static WorkLogger get() {
        return WorkLogger.get();
    }
}
