/*
 * A property parameter whose value is kept in a typed form (ical4j's enumerated parameter values,
 * e.g. RSVP's boolean): wireValue writes it as iCalendar text. PropertyParameter.getValue answers
 * with it.
 */
package unnamed;

public interface EncodedValue {
    String wireValue();
}
