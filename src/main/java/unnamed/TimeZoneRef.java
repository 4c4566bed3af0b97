/*
 * Something that names a time zone by its id (e.g. "UTC"), as CalendarFilter tests it.
 */
package unnamed;

public interface TimeZoneRef {
    String zoneId();
}
