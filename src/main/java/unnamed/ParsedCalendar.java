/*
 * A parsed iCalendar object (ical4j's Calendar): the VCALENDAR's properties (VERSION, PRODID,
 * METHOD ...) and its components (VEVENT, VTODO, VTIMEZONE ...), as CalendarBuilder reads them.
 * Other names of the same thing in the code: IcsDocument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ParsedCalendar extends CalendarComponent {

    public ParsedCalendar() {
        super("VCALENDAR");
    }

    public ParsedCalendar(List properties, List components) {
        super("VCALENDAR", properties, components);
    }

    /** The VEVENT components. */
    public List getEvents() {
        ArrayList out = new ArrayList();
        for (Object c : components) {
            if (c instanceof VEventComponent) {
                out.add(c);
            }
        }
        return out;
    }
}
