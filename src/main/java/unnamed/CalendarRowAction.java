/*
 * Actions of the calendar settings list (CalendarListContent), chosen by kind:
 * 0 flips a Boolean state (expands or collapses a section);
 * 1 shows or hides the calendar (gets the checkbox's new state);
 * 2 adds the calendar to the favorites or takes it out;
 * 3 makes the calendar the Quick Add default;
 * 4 (and others) puts the typed text into the state (the search field).
 */
package unnamed;

import java.util.LinkedHashSet;

public final class CalendarRowAction implements NoArgFunction, OneArgFunction {
    public final CalendarViewModel2 viewModel;
    public final MutableState state;
    public final CalendarSource2 calendar;
    public final byte kind;

    public CalendarRowAction(CalendarViewModel2 viewModel, MutableState state, CalendarSource2 calendar, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.calendar = calendar;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return invoke(null);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                break;
            case 1:
                viewModel.setCalendarVisibility(calendar, Boolean.TRUE.equals(value));
                break;
            case 2: {
                CalendarPreferences current = viewModel.preferencesState.getValue();
                LinkedHashSet favorites = new LinkedHashSet(current.favorites);
                if (!favorites.remove(calendar.id)) {
                    favorites.add(calendar.id);
                }
                viewModel.saveSettings(CalendarPreferences.copy(current, favorites, null, null, null, null, null, null, null, null, 510));
                break;
            }
            case 3:
                viewModel.saveSettings(CalendarPreferences.copy(viewModel.preferencesState.getValue(), null, null, calendar.id, null, null, null, null, null, null, 507));
                break;
            default:
                state.setValue(value);
        }
        return UnitValue.INSTANCE;
    }
}
