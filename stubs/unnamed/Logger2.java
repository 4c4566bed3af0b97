/*
 * Stand-in for androidx.work.Logger (WorkManager is not served by any reachable registry): the
 * WorkManager log, written to android.util.Log; m is tagWithPrefix ("WM-" + name, at most 23
 * characters).
 */
package unnamed;

import android.util.Log;

public final class Logger2 {
    private static final Logger2 INSTANCE = new Logger2();

    private Logger2() {
    }

    public static Logger2 get() {
        return INSTANCE;
    }

    public static String m(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void warning(String tag, String message) {
        Log.w(tag, message);
    }

    public void error(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
