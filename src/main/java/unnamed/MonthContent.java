/*
 * Content of the month view (showMonthView): in month mode the month grid (ComposeHelpers.
 * calendarDayModel), then the selected day's visible events, each a showCalendarItem row whose click
 * hands the event's calendar id to onSelect (openCalendar). The other captured values (list state, scope, saved flag, range,
 * long-press handler, selection, pending removal, dialogs) are kept for the rows' callers.
 */
package unnamed;

import java.time.LocalDate;

public final class MonthContent implements ComposeFunction3 {
    public final boolean monthMode;
    public final Object listState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final CalendarViewModel2 vm;
    public final OneArgFunction onSelect;
    public final MutableState saved;
    public final SyncSource range;
    public final OneArgFunction onLongPress;
    public final CalendarSelection selection;
    public final CalendarEvent pendingDelete;
    public final NoArgFunction dialogs;

    public MonthContent(boolean monthMode, Object listState, kotlinx.coroutines.CoroutineScope scope, CalendarViewModel2 vm,
            OneArgFunction onSelect, MutableState saved, SyncSource range, OneArgFunction onLongPress, CalendarSelection selection,
            CalendarEvent pendingDelete, NoArgFunction dialogs) {
        this.monthMode = monthMode;
        this.listState = listState;
        this.scope = scope;
        this.vm = vm;
        this.onSelect = onSelect;
        this.saved = saved;
        this.range = range;
        this.onLongPress = onLongPress;
        this.selection = selection;
        this.pendingDelete = pendingDelete;
        this.dialogs = dialogs;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (monthMode) {
            ComposeHelpers.calendarDayModel(vm, c, 0);
        }
        LocalDate day = (LocalDate) vm.selectedDate.getValue();
        for (Object item : vm.visibleEvents(false)) {
            final CalendarEvent event = (CalendarEvent) item;
            if (CalendarEvent.occursOn(event, day)) {
                CalendarScreens.showCalendarItem(event, vm, 0, new NoArgFunction() {
                    @Override
                    public Object a() {
                        onSelect.invoke(event.calendarId);
                        return kotlin.Unit.INSTANCE;
                    }
                }, c, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
