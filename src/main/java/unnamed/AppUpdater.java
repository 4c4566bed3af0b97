/*
 * The main screen's bookkeeping of update checks, remembered for the screen: whether a check has run,
 * when the screen last asked for one (elapsedRealtime, 0 = not asked) and the version the user already
 * answered (0 = none, cleared when a check starts), so a release is offered once a check and checks are
 * at least 30 seconds apart.
 * CalendarLifecycleObserver writes the stop time into timestamp (lastCheckTime in the other version).
 * Other names of it: UpdateCheckState (EventSaveCoroutine.kt, the other version of the check), the
 * timer SyncState of CalendarLifecycleObserver.
 */
package unnamed;

public final class AppUpdater {
    public boolean checkStarted;
    public long timestamp;
    public int handledVersion;

    /** timestamp under the other version's name (EventSaveCoroutine.kt's lastCheckTime). */
    public long getLastCheckTime() {
        return timestamp;
    }

    public void setLastCheckTime(long time) {
        timestamp = time;
    }

    /** Whether a check may run now; a check that may run is marked started. */
    public boolean beginCheck(long elapsedRealtime) {
        boolean shouldCheck = !checkStarted || (timestamp > 0L && elapsedRealtime - timestamp >= 30000L);
        timestamp = 0L;
        if (shouldCheck) {
            checkStarted = true;
            handledVersion = 0;
        }
        return shouldCheck;
    }

    /** The screen came back: the next check may run (30 seconds after this). */
    public void markResumed(long elapsedRealtime) {
        timestamp = elapsedRealtime;
    }

    /** The user answered the offer of this release (dismissed or postponed it). */
    public void markHandled(UpdateInfo update) {
        if (update != null) {
            handledVersion = update.versionCode;
        }
    }

    public boolean isHandled(UpdateInfo update) {
        return update != null && update.versionCode == handledVersion;
    }
}
