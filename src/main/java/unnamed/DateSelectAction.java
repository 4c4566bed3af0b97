/*
 * Handles a one-argument callback from the calendar screens, using kind to pick one of three ways
 * of moving the view model to a date and then showing the "Calendar" tab. Kinds 0 and 1 take a
 * LocalDate. Kind 0 changes only the displayed month. Kind 1 also selects the date and resets
 * calendar mode. Both clear the selection and the event queue. Any other kind takes a
 * CalendarEvent: it makes the event's calendar visible if it is hidden, jumps to the event's date,
 * selects the event and switches tab through CalendarScreens.onTabSelected.
 */
package unnamed;
import kotlin.Unit;

import java.time.LocalDate;

public final class DateSelectAction implements OneArgFunction {
    /**
     * Chooses the branch in invoke. Every value other than 0 and 1 takes the event branch.
     */
    public final byte kind;
    public final CalendarViewModel2 viewModel;
    public final MutableState selection;
    public final MutableState tabState;
    public final NavHostController eventQueue;

    public DateSelectAction(CalendarViewModel2 viewModel, MutableState selection, MutableState tabState, NavHostController eventQueue) {
        // Fixed at 2, so this constructor always builds the event-jump behaviour.
        this.kind = 2;
        this.viewModel = viewModel;
        this.selection = selection;
        this.tabState = tabState;
        this.eventQueue = eventQueue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LocalDate date = (LocalDate) obj;
                this.viewModel.calendarMonth.setValue(date);
                this.selection.setValue(null);
                this.eventQueue.clear();
                this.tabState.setValue("Calendar");
                return Unit.INSTANCE;
            case 1:
                LocalDate date2 = (LocalDate) obj;
                this.viewModel.selectedDate.setValue(date2);
                this.viewModel.calendarMonth.setValue(date2);
                this.viewModel.selectDate(date2);
                this.viewModel.resetToCalendarMode();
                this.selection.setValue(null);
                this.eventQueue.clear();
                this.tabState.setValue("Calendar");
                return Unit.INSTANCE;
            default:
                CalendarEvent event = (CalendarEvent) obj;
                Object found = null;
                // Linear search for the first calendar whose id equals the event's calendarId. If
                // none matches, found stays null and visibility is left as it is.
                for (Object candidate : (Iterable) this.viewModel.calendars.getValue()) {
                    if (ObjectUtils.f(((CalendarSource2) candidate).id, event.calendarId)) {
                        found = candidate;
                        break;
                    }
                }
                CalendarSource2 calendarSource2 = (CalendarSource2) found;
                if (calendarSource2 != null && !this.viewModel.isCalendarVisible(calendarSource2)) {
                    this.viewModel.setCalendarVisibility(calendarSource2, true);
                }
                this.viewModel.selectedDate.setValue(event.date());
                this.viewModel.calendarMonth.setValue(event.date());
                this.viewModel.selectDate(event.date());
                // Unlike the date branches, which clear the selection to null, this branch stores
                // the event itself before the tab switch.
                this.selection.setValue(event);
                CalendarScreens.onTabSelected(this.viewModel, this.tabState, this.eventQueue, "Calendar");
                return Unit.INSTANCE;
        }
    }

    public DateSelectAction(CalendarViewModel2 viewModel, NavHostController eventQueue, MutableState selection, MutableState tabState, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.eventQueue = eventQueue;
        this.selection = selection;
        this.tabState = tabState;
    }
}
