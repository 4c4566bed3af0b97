/*
 * A failure to parse iCalendar text (ical4j's parse exceptions): the message, and the parameters of
 * the property being parsed when there are any.
 */
package unnamed;

public class ParseException extends Exception {
    public final PropertyParameters parameters;

    public ParseException(String message) {
        this(message, null);
    }

    public ParseException(String message, PropertyParameters parameters) {
        super(message);
        this.parameters = parameters;
    }
}
