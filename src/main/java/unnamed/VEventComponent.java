/*
 * The VEVENT component (ical4j's VEvent): an event's properties (DTSTART, DTEND, SUMMARY, RRULE
 * ...) and its VALARMs. getEnd / getDateEnd give the DTEND property when there is one.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public class VEventComponent extends CalendarComponent {

    public VEventComponent() {
        super("VEVENT");
    }

    public VEventComponent(List properties, List components) {
        super("VEVENT", properties, components);
    }

    public Optional getStartDate() {
        return getProperty("DTSTART");
    }

    public Optional getEnd() {
        return getProperty("DTEND");
    }

    public Optional getDateEnd() {
        return getEnd();
    }

    public List getAlarms() {
        return getComponents("VALARM");
    }
}
