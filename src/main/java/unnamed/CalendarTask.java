/*
 * The task that LocalCalendarAction kinds 2 and 3 launch for a choice (CalendarTask kinds 0 and 1).
 * No file holds its body or makes those kinds: only ReadStatusRow's modes 0 and
 * 1 would, and nothing creates them. So it throws if it were reached.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CalendarTask implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final String choice;
    public final byte kind;

    public CalendarTask(CalendarViewModel2 viewModel, String choice, Continuation continuation, byte kind) {
        this.viewModel = viewModel;
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new IllegalStateException("This task is not part of the app");
    }
}
