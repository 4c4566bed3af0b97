/*
 * ReadErrorKind: the kind of a failed calendar read, stored by name in CalendarStore's read status
 * and shown to the user through its message. ErrorKindParser picks the kind from a failure message.
 */
package unnamed;

public enum ReadErrorKind {
    PERMISSION("Calendar access is not allowed"),
    AUTHENTICATION("The server did not accept the sign-in"),
    NOT_FOUND("The calendar was not found on the server"),
    NETWORK("The server could not be reached"),
    SERVER("The server reported an error"),
    INVALID_DATA("The calendar data could not be read"),
    TOO_LARGE("The calendar feed is too large"),
    UNKNOWN("The calendar could not be read");

    public final String message;

    ReadErrorKind(String message) {
        this.message = message;
    }
}
