/*
 * An item offered to a filter (CalendarFilter's default kind accepts any non-null one).
 */
package unnamed;

public interface Candidate {
}
