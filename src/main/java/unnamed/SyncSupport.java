/*
 * A merged holder of the helpers ReminderSyncTask.kt calls: launch (kotlinx CoroutineScope.launch with
 * its defaults mask, see EffectHelpers.launch) and withContext (kotlinx), and two steps of the
 * appointment review: parseDateTime (a review row's date, time and duration as a PhotoItem, null when
 * they don't parse; ComposeHelpers.parseRow) and buildPreview (the row's duplicate status and matching
 * event against a calendar comparison, for the row's calendar; ComposeHelpers.checkDuplicateStatus,
 * whose directory state supplies the clinic name and time zone).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class SyncSupport {
    private SyncSupport() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return EffectHelpers.launch(scope, context, start, block, defaults);
    }

    public static Object withContext(CoroutineContext context, Object block, Continuation continuation) {
        return rw0.N(context, block, continuation);
    }

    public static PhotoItem parseDateTime(AppointmentReviewRow row) {
        if (row == null) {
            return null;
        }
        return ComposeHelpers.parseRow(new PhotoRow(row.id, row.title, row.date, row.start, row.duration, row.outcome, row.selected));
    }

    public static DuplicateResult buildPreview(MutableState directory, PhotoItem item, String calendarId, CalendarComparison comparison) {
        ValuePair found = ComposeHelpers.checkDuplicateStatus(directory, item, calendarId, comparison);
        return new DuplicateResult((DuplicateStatus) found.first, (CalendarEvent) found.second);
    }
}
