/*
 * The common base of an iCalendar property and an iCalendar component (ical4j's Content): both
 * have a name and a text value. ParsedProperty (a property) and CalendarProperty / CalendarComponent
 * (components) extend it. Other names of the same thing in the code: Content.
 */
package unnamed;

public abstract class CalendarPropertyBase {

    /** The property or component name, for example DTSTART or VEVENT. */
    public abstract String getName();

    /** The value as iCalendar text (for a component, its properties and sub-components). */
    public abstract String getValue();
}
