/*
 * No-argument action that runs one CalendarState2 operation chosen by kind and returns kx2.a. Each
 * instance is bound to one view model and one kind at construction, so every instance works as a
 * separate callback.
 */
package unnamed;
import kotlin.Unit;

public final class ViewModelAction implements NoArgFunction, OneArgFunction {
    public final byte kind;
    public final CalendarViewModel2 viewModel;

    public ViewModelAction(CalendarViewModel2 viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * The one-argument form (the Quick Add date field's onPick): kind 0 takes the picked LocalDate
     * as the view model's event date; any other kind ignores the argument and runs as a().
     */
    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            this.viewModel.eventDate.setValue((java.time.LocalDate) value);
            return UnitValue.a;
        }
        return a();
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        Unit unit = UnitValue.a;
        CalendarViewModel2 viewModel = this.viewModel;
        switch (kind) {
            case 0:
                viewModel.toggleGroup(null);
                return unit;
            case 1:
                viewModel.reloadCalendarItems();
                return unit;
            case 2:
                viewModel.getClass();
                // Starts a HomeAssistantSyncLambda through rw0.D on h43.I(viewModel). The getClass
                // call before it only null-checks the view model.
                rw0.D(h43.I(viewModel), null, null, new HomeAssistantSyncLambda(viewModel, null, (byte)1), 3);
                return unit;
            case 3:
                // Passes the current value of o0 as the argument.
                viewModel.refreshAccount((String)viewModel.o0.getValue());
                return unit;
            case 4:
                // Cases 4 and 5 step the selected date back or forward by one.
                viewModel.shiftSelectedDate(-1L);
                return unit;
            case 5:
                viewModel.shiftSelectedDate(1L);
                return unit;
            case 6:
                viewModel.resetToToday();
                return unit;
            case 7:
                viewModel.setCalendarsVisible(true);
                return unit;
            case 8:
                viewModel.setCalendarsVisible(false);
                return unit;
            case 9:
                viewModel.shiftCalendarWindow(-1L);
                return unit;
            case 10:
                viewModel.shiftCalendarWindow(-1L);
                return unit;
            case 11:
                viewModel.shiftCalendarWindow(1L);
                return unit;
            // Any kind above 11 behaves like kind 0.
            default:
                viewModel.toggleGroup(null);
                return unit;
        }
    }
}
