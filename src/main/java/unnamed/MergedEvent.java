/*
 * The event that a conflict review would store (ConflictResolver): the server's current copy with
 * the user's changes applied, as bytes (data), and the fields the review shows and CalendarActions
 * checks again before storing it (title, start, end, location, description, STATUS value and
 * recurrence rule). Other names: ResolvedEvent (the title resolution, CalendarActions kind 1).
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class MergedEvent {
    public final String summary;
    public final String start;
    public final String end;
    public final String location;
    public final String description;
    public final String status;
    public final String recurrence;
    public final byte[] data;

    public MergedEvent(String summary, String start, String end, String location, String description,
            String status, String recurrence, byte[] data) {
        this.summary = summary;
        this.start = start;
        this.end = end;
        this.location = location;
        this.description = description;
        this.status = status;
        this.recurrence = recurrence;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MergedEvent)) return false;
        MergedEvent o = (MergedEvent) other;
        return Objects.equals(summary, o.summary) && Objects.equals(start, o.start) && Objects.equals(end, o.end)
                && Objects.equals(location, o.location) && Objects.equals(description, o.description)
                && Objects.equals(status, o.status) && Objects.equals(recurrence, o.recurrence) && Arrays.equals(data, o.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(summary, start, end, location, description, status, recurrence) * 31 + Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return "MergedEvent(summary=" + summary + ", start=" + start + ", end=" + end + ", location=" + location
                + ", description=" + description + ", status=" + status + ", recurrence=" + recurrence
                + ", data=" + Arrays.toString(data) + ")";
    }
}
