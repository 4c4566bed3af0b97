/*
 * The reviewed removal under review (a ReviewedChangeState; see there): the title of the server copy
 * and the name of its calendar, as the review showed them; CalendarActions kind 2 removes the item
 * only while the server copy still has them.
 * Other names: DeleteReview (CalendarActions), ActionOptionsB (CalendarEventJob).
 */
package unnamed;

import java.util.UUID;

public final class CalendarTodoState extends ReviewedChangeState {
    public final String summary;
    public final String calendarName;

    public CalendarTodoState(UUID id) {
        this(id, null, null);
    }

    public CalendarTodoState(UUID id, String summary, String calendarName) {
        super(id);
        this.summary = summary;
        this.calendarName = calendarName;
    }
}
