/*
 * The reviewed title conflict under review (a ReviewedChangeState; see there).
 */
package unnamed;

import java.util.UUID;

public final class CalendarEventState extends ReviewedChangeState {
    public CalendarEventState(UUID id) {
        super(id);
    }
}
