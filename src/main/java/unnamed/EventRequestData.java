/*
 * EventRequestData: the new values of a queued Home Assistant event update (the target of a
 * PendingHaMutation): summary, start, end, description and location, as PendingChangeStore reads
 * and writes them. start and end are ISO date or date-time text. Other names: the 5-field sense
 * of EventDetails (the 2-field EventDetails of the left-out CalendarSuspendAction is TextPair).
 */
package unnamed;

import java.util.Objects;

public final class EventRequestData {
    public final String summary;
    public final String start;
    public final String end;
    public final String description;
    public final String location;

    public EventRequestData(String summary, String start, String end, String description, String location) {
        this.summary = Objects.requireNonNull(summary, "summary");
        this.start = Objects.requireNonNull(start, "start");
        this.end = Objects.requireNonNull(end, "end");
        this.description = Objects.requireNonNull(description, "description");
        this.location = Objects.requireNonNull(location, "location");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EventRequestData)) {
            return false;
        }
        EventRequestData o = (EventRequestData) other;
        return summary.equals(o.summary) && start.equals(o.start) && end.equals(o.end)
                && description.equals(o.description) && location.equals(o.location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(summary, start, end, description, location);
    }

    @Override
    public String toString() {
        return "EventRequestData(summary=" + summary + ", start=" + start + ", end=" + end + ", description="
                + description + ", location=" + location + ")";
    }
}
