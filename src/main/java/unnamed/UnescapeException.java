/*
 * Thrown when an iCalendar TEXT value can't be unescaped (a lone trailing backslash).
 */
package unnamed;

public class UnescapeException extends Exception {
    public UnescapeException(String message) {
        super(message);
    }
}
