/*
 * Log tag of WorkManager's NetworkRequestConstraintController (shared network callback).
 */
package unnamed;

public final class LogTags {
    public static final String TAG = "WM-NetworkRequestConstr";

    private LogTags() {
    }
}
