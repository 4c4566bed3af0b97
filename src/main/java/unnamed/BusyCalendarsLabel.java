/*
 * Label of Find Time's busy-calendars button (CalendarScreens): names the current busy-calendar choice of
 * the view model, "Busy calendars: none chosen" when none is chosen (Find Time then offers no slots) or
 * the number chosen. kind is the byte tag of the call site (0), one body here.
 * CalendarScreens names it ContentLambda (another thing: a border/background content lambda).
 */
package unnamed;

import java.util.Set;

public final class BusyCalendarsLabel implements TwoArgFunction, ComposableContent {
    public final CalendarViewModel2 viewModel;
    public final byte kind;

    public BusyCalendarsLabel(CalendarViewModel2 viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    private Object show(Object composer) {
        Set chosen = viewModel.busyCalendarIds.getValue();
        String label = chosen == null || chosen.isEmpty() ? "Busy calendars: none chosen"
                : "Busy calendars: " + chosen.size() + " chosen";
        Text.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return show(composer);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return show(composer);
    }
}
