/*
 * Makes an iCalendar property from its parameters and value text (ical4j's PropertyFactory).
 * Implementers name the method createProperty, create, createField, createRule or
 * createDurationField: each default hands on to the next, so whichever one a factory overrides
 * answers all of them. Other names of the same thing in the code: PreferenceFactory,
 * PropertyCreator, pt1.
 */
package unnamed;

public interface PropertyFactory {

    default CalendarPropertyBase createProperty(PropertyParameters parameters, String value) {
        return create(parameters, value);
    }

    default CalendarPropertyBase create(PropertyParameters parameters, String value) {
        return createField(parameters, value);
    }

    default CalendarPropertyBase createField(PropertyParameters parameters, String value) {
        return createRule(parameters, value);
    }

    default CalendarPropertyBase createRule(PropertyParameters parameters, String value) {
        return createDurationField(parameters, value);
    }

    default CalendarPropertyBase createDurationField(PropertyParameters parameters, String value) {
        return createProperty(parameters, value);
    }
}
