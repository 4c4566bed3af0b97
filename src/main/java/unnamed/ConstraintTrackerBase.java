/*
 * Holds one log tag, built once by AndroidLogger.makeLogTag for ConstraintTracker.
 */
package unnamed;

public abstract class ConstraintTrackerBase {
    public static final String TAG = AndroidLogger.makeLogTag("ConstraintTracker");

}
