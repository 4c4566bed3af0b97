/*
 * A property or parameter whose value can be set from iCalendar text (the setValue part of
 * ical4j's Property / Parameter contracts).
 */
package unnamed;

public interface ValueProperty {

    void setValue(String value);
}
