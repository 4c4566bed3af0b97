/*
 * The result of comparing the rows to import with the calendars' events (the calendar check of the
 * import screen): the events found in the target calendar, the events of the other calendars, and
 * the calendars that could not be read, so that nothing could be verified against them (an empty
 * set means the check fully succeeded). ComposeHelpers reads it to decide duplicate statuses and
 * whether select-all is offered; ReminderSyncTask reports the unverified count.
 * Other names that denote it: InitResult (in ComposeHelpers; elsewhere InitResult is the
 * lifecycle owner, Lifecycled).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class CalendarComparison {
    public final ArrayList targetEvents;
    public final ArrayList otherEvents;
    public final Set unverifiedCalendars;

    public CalendarComparison(ArrayList targetEvents, ArrayList otherEvents, Set unverifiedCalendars) {
        this.targetEvents = targetEvents;
        this.otherEvents = otherEvents;
        this.unverifiedCalendars = unverifiedCalendars;
    }

    public ArrayList getTargetEvents() {
        return targetEvents;
    }

    public ArrayList getOtherEvents() {
        return otherEvents;
    }

    public Set getUnverifiedCalendars() {
        return unverifiedCalendars;
    }

    @Override
    public String toString() {
        return "CalendarComparison(targetEvents=" + targetEvents + ", otherEvents=" + otherEvents
                + ", unverifiedCalendars=" + unverifiedCalendars + ")";
    }
}
