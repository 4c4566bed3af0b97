/*
 * The reminder editor's list constant that SeriesEditTask reads before building a reminder request
 * (CalendarEventJob reads it too; ReminderPresets.ALL there). The code reads it and discards it;
 * nothing in the files says what the list holds, so it stays empty.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListConstants {
    public static final List VALUES = Collections.emptyList();

    private ListConstants() {
    }
}
