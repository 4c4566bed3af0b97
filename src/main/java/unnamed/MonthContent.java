/*
 * Content of the calendar view (showMonthView): back, "Go to today" and forward (by the days shown, or
 * in month mode by a month), then the events panel (CalendarScreens.MonthEventsPanel) of the week's
 * seven days or the three days from the selected day, or in month mode the month grid and the selected
 * day. A tapped event opens its details, whose calendar and copy actions hand on to
 * onSelect (openCalendar) and onLongPress (the copy request for Quick Add). The other captured values
 * (list state, scope, saved flag, range, selection, pending removal, dialogs) are kept for the callers.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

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
        LocalDate day = (LocalDate) vm.selectedDate.getValue();
        int count = vm.viewMode.getValue() == CalendarView.THREE_DAYS ? 3 : 7;
        List days = new ArrayList();
        for (int i = 0; i < count; i++) {
            days.add(day.plusDays(i));
        }
        final long step = monthMode ? 1L : count;
        for (final long direction : new long[] {-1L, 0L, 1L}) {
            ButtonComposable.textButton(new NoArgFunction() {
                @Override
                public Object invoke() {
                    if (direction == 0L) {
                        vm.resetToToday();
                    } else if (monthMode) {
                        vm.shiftCalendarWindow(direction);
                    } else {
                        vm.shiftSelectedDate(direction * step);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }, null, true, direction < 0L ? PREVIOUS : direction == 0L ? TODAY : NEXT, (Composer) composer, 0);
        }
        CalendarScreens.MonthEventsPanel(vm, days, onSelect, Modifiers.fillSize, monthMode, onLongPress, null, null, null,
                (Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** The labels of the calendar view's navigation: back, Go to today, forward. */
    static final Group PREVIOUS = GroupFactory.create(-1386515859, new MenuActionHandler((byte) 8));
    static final Group TODAY = GroupFactory.create(-175275409, new MenuActionHandler((byte) 26));
    static final Group NEXT = GroupFactory.create(-2109071132, new MenuActionHandler((byte) 17));
}
