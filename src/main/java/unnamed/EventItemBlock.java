/*
 * Item content of the events panel (MonthGridContent): one row for a group of events that are the
 * same appointment shown from several calendars (CalendarScreens.showCalendarItem). A click on a
 * one-event group selects the event (its details open); a click on a larger group puts the group into
 * the chooser state.
 */
package unnamed;

import java.util.List;

public final class EventItemBlock implements ComposeFunction3 {
    public final CalendarEvent first;
    public final CalendarViewModel2 viewModel;
    public final List group;
    public final MutableState selection;
    public final MutableState chooser;

    public EventItemBlock(CalendarEvent first, CalendarViewModel2 viewModel, List group, MutableState selection,
            MutableState chooser) {
        this.first = first;
        this.viewModel = viewModel;
        this.group = group;
        this.selection = selection;
        this.chooser = chooser;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        CalendarScreens.showCalendarItem(first, viewModel, group.size(), new NoArgFunction() {
            @Override
            public Object a() {
                if (group.size() == 1) {
                    selection.setValue(first);
                } else {
                    chooser.setValue(group);
                }
                return kotlin.Unit.INSTANCE;
            }
        }, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
