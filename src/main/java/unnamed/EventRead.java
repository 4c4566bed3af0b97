/*
 * Holds the outcome of reading calendar items: the events that were kept, the cached resources,
 * the recurrence-issue map, and counts of items that failed in each way. buildSummary turns the
 * positive counts and the sorted recurrence issues into one detail line. getPrimaryMessage picks a
 * headline by checking whether a single failure kind accounts for every unreadable item. equals,
 * hashCode and toString all cover the same eight fields in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class EventRead {
    public final List<CalendarEvent> events;
    public final int unsupportedRecurring;
    public final ArrayList<CachedResource> resources;
    public final int unreadableItems;
    public final int missingCalendarData;
    public final int unparseableCalendarData;
    public final int unverifiedResourceMetadata;
    /**
     * Entries are sorted with EntryComparator before they are shown, so the map's insertion order
     * does not decide the summary order.
     */
    public final LinkedHashMap recurrenceIssues;

    public EventRead(List events, int unsupportedRecurring, ArrayList resources, int unreadableItems, int missingCalendarData, int unparseableCalendarData, int unverifiedResourceMetadata, LinkedHashMap recurrenceIssues) {
        this.events = events;
        this.unsupportedRecurring = unsupportedRecurring;
        this.resources = resources;
        this.unreadableItems = unreadableItems;
        this.missingCalendarData = missingCalendarData;
        this.unparseableCalendarData = unparseableCalendarData;
        this.unverifiedResourceMetadata = unverifiedResourceMetadata;
        this.recurrenceIssues = recurrenceIssues;
    }

    /**
     * Each part is null when it has nothing to report, and the parts are joined with " · " in a
     * fixed order: unsupported, recurrence issues, missing, unreadable, unverified.
     */
    public final String buildSummary() {
        int unsupported = this.unsupportedRecurring;
        Number number = unsupported;
        String s = null;
        // A count of zero or less is turned into null, so its part is dropped. The missing,
        // unparseable and unverified counts below follow the same pattern.
        if (unsupported <= 0) {
            number = null;
        }
        String s1 = number != null ? ResourceUtils2.concatInt("Unsupported recurring items: ", number.intValue()) : null;
        // The recurrence entries are sorted and then joined with "; " through the mk mapper. An
        // empty map becomes null, so an empty list is never joined.
        List list = ListUtils.A0((Iterable) recurrenceIssues.entrySet(), new EntryComparator((byte) 11));
        if (list.isEmpty()) {
            list = null;
        }
        String s2 = list != null ? ListUtils.s0(list, "; ", null, null, new mk((byte) 19), 30) : null;
        int missing = this.missingCalendarData;
        Number number1 = missing;
        if (missing <= 0) {
            number1 = null;
        }
        String s3 = number1 != null ? ResourceUtils2.concatInt("Missing calendar data: ", number1.intValue()) : null;
        int unparseable = this.unparseableCalendarData;
        Number number2 = unparseable;
        if (unparseable <= 0) {
            number2 = null;
        }
        // The unparseable count is labelled "Unreadable calendar data", which is a different label
        // from its field name.
        String s4 = number2 != null ? ResourceUtils2.concatInt("Unreadable calendar data: ", number2.intValue()) : null;
        int unverified = this.unverifiedResourceMetadata;
        Number number3 = unverified;
        if (unverified <= 0) {
            number3 = null;
        }
        // s is always null here, so the fifth slot holds null whenever the unverified count is not
        // positive.
        return ListUtils.s0(ComposeHelpers.I(new String[]{s1, s2, s3, s4,
                number3 != null ? ResourceUtils2.concatInt("Unverified item metadata: ", number3.intValue()) : s}), " · ", null, null,
                null, 62);
    }

    public final String getPrimaryMessage() {
        int unsupported = this.unsupportedRecurring;
        int unreadable = this.unreadableItems;
        // Unsupported recurrence is the headline only when nothing else was unreadable.
        if (unsupported > 0 && unreadable == 0) {
            return "Some recurring CalDAV events are not supported";
        }
        int missing = this.missingCalendarData;
        // Each specific message is used only when that failure kind makes up every unreadable
        // item. For example, missing 3 with unreadable 3 gives the missing-data message, while
        // missing 2 of 3 falls through to the next check.
        if (missing > 0 && missing == unreadable) {
            return "Some CalDAV item data was missing";
        }
        int unparseable = this.unparseableCalendarData;
        if (unparseable > 0 && unparseable == unreadable) {
            return "Some CalDAV item data could not be parsed";
        }
        int unverified = this.unverifiedResourceMetadata;
        if (unverified > 0 && unverified == unreadable) {
            return "Some CalDAV item metadata could not be verified";
        }
        // This generic message is used when unreadable items come from more than one kind, or when
        // no count matches.
        return "Some CalDAV items could not be read";
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EventRead) {
                EventRead other = (EventRead) o;
                // All eight fields must match, and the lists and the map compare by their own
                // equals.
                if (this.events.equals(other.events) && this.unsupportedRecurring == other.unsupportedRecurring && this.resources.equals(other.resources) && this.unreadableItems == other.unreadableItems && this.missingCalendarData == other.missingCalendarData && this.unparseableCalendarData == other.unparseableCalendarData && this.unverifiedResourceMetadata == other.unverifiedResourceMetadata && this.recurrenceIssues.equals(other.recurrenceIssues)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The fields are chained with multiplier 31 in the same order equals compares them, so
        // equal instances give equal hashes.
        int eventsHash = this.events.hashCode() * 31;
        int unsupportedHash = ResourceUtils2.hashInt(this.unsupportedRecurring, eventsHash, 31);
        int resourcesHash = (this.resources.hashCode() + unsupportedHash) * 31;
        int unreadableHash = ResourceUtils2.hashInt(this.unreadableItems, resourcesHash, 31);
        int missingHash = ResourceUtils2.hashInt(this.missingCalendarData, unreadableHash, 31);
        int unparseableHash = ResourceUtils2.hashInt(this.unparseableCalendarData, missingHash, 31);
        int unverifiedHash = ResourceUtils2.hashInt(this.unverifiedResourceMetadata, unparseableHash, 31);
        return this.recurrenceIssues.hashCode() + unverifiedHash;
    }

    public final String toString() {
        return "EventRead(events=" + this.events + ", unsupportedRecurring=" + this.unsupportedRecurring + ", resources=" + this.resources + ", unreadableItems=" + this.unreadableItems + ", missingCalendarData=" + this.missingCalendarData + ", unparseableCalendarData=" + this.unparseableCalendarData + ", unverifiedResourceMetadata=" + this.unverifiedResourceMetadata + ", recurrenceIssues=" + this.recurrenceIssues + ")";
    }
}
