/*
 * Another name of AndroidLogger (WorkManager's Logger.get()).
 */
package unnamed;

public final class AppLogger {
    private AppLogger() {
    }

    public static AndroidLogger get() {
        return AndroidLogger.getInstance();
    }
}
