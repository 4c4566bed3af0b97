/*
 * Whether the app's activity is in the foreground: MainActivity sets inForeground on start and stop
 * and calls update with the context and whether it is leaving the foreground; update records the
 * side and the time of the last change.
 */
package unnamed;

import android.content.Context;

public final class ForegroundState {
    public static volatile boolean inForeground;
    /** True after the activity left the foreground, false after it came back. */
    public static volatile boolean backgrounded;
    /** System.currentTimeMillis of the last update, 0 before the first. */
    public static volatile long lastChangeMillis;

    private ForegroundState() {
    }

    public static void update(Context context, boolean leaving) {
        backgrounded = leaving;
        lastChangeMillis = System.currentTimeMillis();
    }
}
