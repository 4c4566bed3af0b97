/*
 * A merged holder of static helpers (its callers name it NotificationHelper; AbstractEventSource
 * extends it). This class holds its state and job factories: createState, mutableStateOf and stateOf
 * (Compose's mutableStateOf: a SnapshotMutableState of the Compose stand-in) and createJob (kotlinx's
 * SupervisorJob, the job of a lifecycle scope). Its other members (kotlin ranges: range, until,
 * clamp...) are other things under the same merged name; their owners add them here. The reminder
 * notification part is ReminderNotifications.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public class NotificationHelper {
    protected NotificationHelper() {
    }

    /** kotlin's coerceIn for floats: value kept within [min, max]. */
    public static float clampFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** kotlin's coerceIn for ints: value kept within [min, max]. */
    public static int clampInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static <T> SnapshotMutableState<T> createState(T value) {
        return StateFactory.mutableStateOf(value);
    }

    public static <T> SnapshotMutableState<T> mutableStateOf(T value) {
        return createState(value);
    }

    public static <T> SnapshotMutableState<T> stateOf(T value) {
        return createState(value);
    }

    /** kotlin's until: the ints from start up to, not including, end (see IndexRanges). */
    public static IndexRange range(int start, int end) {
        return IndexRanges.until(start, end);
    }

    /** A SupervisorJob with no parent: one child's failure does not cancel the others. */
    public static CompletableJob createJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
