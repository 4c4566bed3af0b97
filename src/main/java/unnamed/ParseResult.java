/*
 * The result of reading one iCalendar text into events (HomeAssistantUtils.parseCalendar and the
 * calendar feed fetch): the events read, how many components were skipped, the skipped count by
 * reason, and the (UID, recurrence key) pairs of override components that were emitted on their own.
 * errorCount 0 means every component was read; callers treat any other value as a failed parse.
 * Other names of it: status and b (errorCount), a (events) are the fields' other names; ParsedEvents
 * (events, status) denotes the same thing by the map. AppointmentTextParser's ParseResult
 * (appointments, notes) is another thing and is not served here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ParseResult {
    public final ArrayList<CalendarEvent> events;
    public final int errorCount;
    public final Map<Object, Object> reasons;
    public final Set<Object> overrideKeys;
    // Other names of the fields.
    public final List<CalendarEvent> a;
    public final int status;
    public final int b;
    // CalDavDiscovery's names: keys (overrideKeys), count (errorCount), counts (reasons).
    public final LinkedHashSet<Object> keys;
    public final int count;
    public final Map counts;
    // RemoveEntryCoroutine's name of errorCount.
    public final int delete;

    @SuppressWarnings("unchecked")
    public ParseResult(List<? extends CalendarEvent> events, int errorCount, Map<?, ?> reasons, Set<?> overrideKeys) {
        this.events = events == null ? new ArrayList<>() : events instanceof ArrayList ? (ArrayList<CalendarEvent>) events : new ArrayList<>(events);
        this.errorCount = errorCount;
        this.reasons = reasons == null ? new LinkedHashMap<>() : (Map<Object, Object>) reasons;
        this.overrideKeys = overrideKeys == null ? new LinkedHashSet<>() : (Set<Object>) overrideKeys;
        this.a = this.events;
        this.status = errorCount;
        this.b = errorCount;
        this.keys = this.overrideKeys instanceof LinkedHashSet ? (LinkedHashSet<Object>) this.overrideKeys : new LinkedHashSet<>(this.overrideKeys);
        this.count = errorCount;
        this.counts = this.reasons;
        this.delete = errorCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParseResult)) {
            return false;
        }
        ParseResult that = (ParseResult) other;
        return errorCount == that.errorCount && events.equals(that.events) && reasons.equals(that.reasons)
                && overrideKeys.equals(that.overrideKeys);
    }

    @Override
    public int hashCode() {
        return Objects.hash(events, errorCount, reasons, overrideKeys);
    }

    @Override
    public String toString() {
        return "ParseResult(events=" + events + ", errorCount=" + errorCount + ", reasons=" + reasons
                + ", overrideKeys=" + overrideKeys + ")";
    }
}
