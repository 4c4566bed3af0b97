/*
 * The reviewed detail conflict under review (a ReviewedChangeState; see there).
 */
package unnamed;

import java.util.UUID;

public final class CalendarJournalState extends ReviewedChangeState {
    public CalendarJournalState(UUID id) {
        super(id);
    }
}
