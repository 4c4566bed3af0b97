/*
 * Stand-in for the constants of androidx.work's UnfinishedWorkListener (WorkManager is not served by
 * any reachable registry): its log tag (tagWithPrefix of "UnfinishedWorkListener", cut to 23
 * characters) and the longest wait between two checks for unfinished work (one hour).
 */
package unnamed;

public final class RetryConfig {
    public static final String TAG = Logger2.m("UnfinishedWorkListener");
    public static final long MAX_DELAY_MS = 3_600_000L;

    private RetryConfig() {
    }
}
