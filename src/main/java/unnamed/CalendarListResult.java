/*
 * What CalDAV account discovery found (CalendarSuspendAction kind 1): the calendar home's https
 * address, which is saved as the account's server address and read again with Depth 1 on each
 * sync, and the calendar collections listed under it.
 * Other names that denote it: DiscoveryResult (CalendarSuspendAction: homeUrl, calendars).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CalendarListResult {
    public final String address;
    /** The calendar collections under the home; empty when only the address is known. */
    public final List<DiscoveredCollection> collections;
    // Other names of the fields.
    public final String homeUrl;
    public final List<DiscoveredCollection> calendars;

    public CalendarListResult(String address) {
        this(address, new ArrayList<>());
    }

    public CalendarListResult(String homeUrl, List<DiscoveredCollection> calendars) {
        this.address = homeUrl;
        this.collections = calendars;
        this.homeUrl = homeUrl;
        this.calendars = calendars;
    }
}
