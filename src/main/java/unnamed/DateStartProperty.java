/*
 * The DTSTART property of an event (ical4j's DtStart). Other names of the same thing in the code:
 * DtStartProperty.
 */
package unnamed;

public class DateStartProperty extends DateProperty {

    public DateStartProperty() {
        super("DTSTART");
    }

    public DateStartProperty(PropertyParameters parameters, String value) {
        super("DTSTART", parameters, value);
    }
}
