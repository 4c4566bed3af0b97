/*
 * The reviewed change that the view model holds for a conflict review, named by its id: the title
 * conflict (CalendarEventState), the removal (CalendarTodoState) and the detail conflict
 * (CalendarJournalState). ReviewedChangeSyncCoroutine submits only the state whose id still matches.
 * Other names: CalendarEventState, CalendarTodoState, CalendarJournalState (subclasses below).
 */
package unnamed;

import java.util.UUID;

public class ReviewedChangeState {
    public final UUID id;

    public ReviewedChangeState(UUID id) {
        this.id = id;
    }
}
