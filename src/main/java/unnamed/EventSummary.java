/*
 * One queued Home Assistant change as the pending-changes review lists it (CalendarSetupSuspend label
 * 10, from a PendingHaMutation of the conflict store): the change's id and calendar, the original
 * event's title, start, end, location and description, and the queued operation, its target details
 * and its state.
 */
package unnamed;

import java.util.UUID;

public final class EventSummary {
    public final UUID id;
    public final String calendarId;
    public final String title;
    public final String start;
    public final String end;
    public final String location;
    public final String description;
    public final ChangeType operation;
    public final EventRequestData target;
    public final ImportStatus state;

    public EventSummary(UUID id, String calendarId, String title, String start, String end, String location,
            String description, ChangeType operation, EventRequestData target, ImportStatus state) {
        this.id = id;
        this.calendarId = calendarId;
        this.title = title;
        this.start = start;
        this.end = end;
        this.location = location;
        this.description = description;
        this.operation = operation;
        this.target = target;
        this.state = state;
    }

    /** The change's source (set by the second constructor; null otherwise). */
    public String sourceId;

    /** Row for the Home Assistant pending list (CalendarSyncAction label 11): adds the change's source, no location. */
    public EventSummary(UUID id, String sourceId, String calendarId, String title, String description, String start,
            String end, EventRequestData target, ChangeType operation, ImportStatus state) {
        this(id, calendarId, title, start, end, null, description, operation, target, state);
        this.sourceId = sourceId;
    }
}
