/*
 * A CalDAV server entry chosen for a new login: its https address.
 */
package unnamed;

public final class CalendarListResult {
    public final String address;

    public CalendarListResult(String address) {
        this.address = address;
    }
}
