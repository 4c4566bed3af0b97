/*
 * The RECURRENCE-ID property (ical4j's RecurrenceId): names the occurrence of a recurring event
 * that an override replaces; a RANGE=THISANDFUTURE parameter extends it to later occurrences.
 */
package unnamed;

public class RecurrenceIdProperty extends DateProperty {

    public RecurrenceIdProperty() {
        super("RECURRENCE-ID");
    }

    public RecurrenceIdProperty(PropertyParameters parameters, String value) {
        super("RECURRENCE-ID", parameters, value);
    }
}
