/*
 * Timeout checks of the HTTP client builder (okhttp's Util.checkDuration): a timeout given in
 * seconds, checked to be non-negative and to fit an int, as milliseconds. Hands on to okhttp.
 * Other names that denote it: none.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import okhttp3.internal.Util;

public final class Durations {
    private Durations() {
    }

    /** A timeout of the given number of seconds in milliseconds. */
    public static int checkDuration(long seconds) {
        return Util.checkDuration("timeout", seconds, TimeUnit.SECONDS);
    }
}
