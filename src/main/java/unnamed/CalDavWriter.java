/*
 * CalDavWriter: CalendarSync's name for CalDavItemClient (create, update and delete of one CalDAV
 * item with conditional headers, and the checks whether a failed write reached the server:
 * createEvent, updateEvent, deleteEvent, isCreateApplied, isUpdateApplied). Every static member
 * lives in CalDavItemClient; this class only lets the "CalDavWriter." calls resolve (a Java static
 * member is reached through a subclass, as Logger does for Failures). It holds nothing of its own.
 */
package unnamed;

public abstract class CalDavWriter extends CalDavItemClient {
}
