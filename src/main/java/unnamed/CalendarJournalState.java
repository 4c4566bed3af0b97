/*
 * The reviewed detail conflict under review (a ReviewedChangeState; see there): the calendar's name
 * and the merged event's fields (ConflictResolver.merge) as the review showed them; CalendarActions
 * kind 3 stores the merge only while it still gives these values.
 * Other names: MergeReview (CalendarActions), ActionOptionsC (CalendarEventJob).
 */
package unnamed;

import java.util.UUID;

public final class CalendarJournalState extends ReviewedChangeState {
    public final String calendarName;
    public final String summary;
    public final String start;
    public final String end;
    public final String location;
    public final String description;
    public final String status;
    public final String recurrence;

    public CalendarJournalState(UUID id) {
        this(id, null, null, null, null, null, null, null, null);
    }

    public CalendarJournalState(UUID id, String calendarName, String summary, String start, String end,
            String location, String description, String status, String recurrence) {
        super(id);
        this.calendarName = calendarName;
        this.summary = summary;
        this.start = start;
        this.end = end;
        this.location = location;
        this.description = description;
        this.status = status;
        this.recurrence = recurrence;
    }
}
