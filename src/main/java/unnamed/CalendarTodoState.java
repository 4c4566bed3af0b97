/*
 * The reviewed removal under review (a ReviewedChangeState; see there).
 */
package unnamed;

import java.util.UUID;

public final class CalendarTodoState extends ReviewedChangeState {
    public CalendarTodoState(UUID id) {
        super(id);
    }
}
