/*
 * The reviewed title conflict under review (a ReviewedChangeState; see there): the title, start and
 * end of the server copy with the user's title applied, as the review showed them; CalendarActions
 * kind 1 stores the resolution only while ConflictResolver.resolve still gives these values.
 * Other names: UpdateReview (CalendarActions), ActionOptionsA (CalendarEventJob).
 */
package unnamed;

import java.util.UUID;

public final class CalendarEventState extends ReviewedChangeState {
    public final String summary;
    public final String start;
    public final String end;

    public CalendarEventState(UUID id) {
        this(id, null, null, null);
    }

    public CalendarEventState(UUID id, String summary, String start, String end) {
        super(id);
        this.summary = summary;
        this.start = start;
        this.end = end;
    }
}
