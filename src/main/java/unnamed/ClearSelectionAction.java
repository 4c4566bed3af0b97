/*
 * A no-argument action that applies the stored week start to the view model and then sets the
 * state holder to null.
 */
package unnamed;
import kotlin.Unit;

public final class ClearSelectionAction implements NoArgFunction {
    /**
     * Only stored. Both branches of run do the same thing, so the value has no effect.
     */
    public final byte kind;
    public final CalendarViewModel2 viewModel;
    public final WeekStart destination;
    public final MutableState state;

    public ClearSelectionAction(CalendarViewModel2 calendarViewModel, WeekStart weekStart, MutableState mutableState2, byte b) {
        this.kind = b;
        this.viewModel = calendarViewModel;
        this.destination = weekStart;
        this.state = mutableState2;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                // The week start is applied before the state is cleared, so the view model already
                // holds the new value when the state changes.
                this.viewModel.setWeekStart(this.destination);
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                this.viewModel.setWeekStart(this.destination);
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
