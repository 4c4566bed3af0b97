/*
 * The DTEND property of an event (ical4j's DtEnd). Other names of the same thing in the code:
 * DtEndProperty.
 */
package unnamed;

public class DateEndProperty extends DateProperty {

    public DateEndProperty() {
        super("DTEND");
    }

    public DateEndProperty(PropertyParameters parameters, String value) {
        super("DTEND", parameters, value);
    }
}
