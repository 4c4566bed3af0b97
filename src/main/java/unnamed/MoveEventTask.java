/*
 * Deferred action on one saved calendar group: mode 0 toggles it, mode 1 moves it by -1, and any
 * other mode moves it by +1. run always returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class MoveEventTask implements NoArgFunction {
    public final byte mode;
    public final CalendarViewModel2 viewModel;
    public final SavedCalendarGroup item;

    public MoveEventTask(CalendarViewModel2 viewModel, SavedCalendarGroup item, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object run() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        SavedCalendarGroup group = this.item;
        CalendarViewModel2 model = this.viewModel;
        switch(mode) {
            case 0:
                model.toggleGroup(group.id);
                break;
            case 1:
                model.moveGroup(group.id, -1);
                break;
            default:
                model.moveGroup(group.id, 1);
        }

        return unit;
    }
}
