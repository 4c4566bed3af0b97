/*
 * WorkManager's Logger (Logger.get()): one process-wide logger writing to android.util.Log at or above
 * its minimum level (debug by default). Other names: AppLogger (AppLogger.get() is this get()). The
 * left-out first-commit AndroidLogger is the same thing.
 */
package unnamed;

import android.util.Log;

public final class WorkLogger {
    private static volatile WorkLogger instance;
    public final int minLevel;

    public WorkLogger(int minLevel) {
        this.minLevel = minLevel;
    }

    public static WorkLogger get() {
        WorkLogger logger = instance;
        if (logger == null) {
            synchronized (WorkLogger.class) {
                if (instance == null) {
                    instance = new WorkLogger(Log.DEBUG);
                }
                logger = instance;
            }
        }
        return logger;
    }

    public void debug(String tag, String message) {
        if (minLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void info(String tag, String message) {
        if (minLevel <= Log.INFO) {
            Log.i(tag, message);
        }
    }

    public void warning(String tag, String message) {
        if (minLevel <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    public void error(String tag, String message) {
        if (minLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public void error(String tag, String message, Throwable throwable) {
        if (minLevel <= Log.ERROR) {
            Log.e(tag, message, throwable);
        }
    }
}
