/*
 * Content of the events panel's lazy column (CalendarScreens.MonthEventsPanel): the month grid first
 * when it is shown (then only the selected day is listed), otherwise every given day; for each day a
 * heading ("EEE, MMM d"), "No events" when the day is empty, and one showCalendarItem row per group of
 * the same appointment shown from several calendars (EventGrouping.groupByDay), keyed by day and the
 * first event's key. A click on a one-event group selects the event (its details open); a click on a
 * larger group puts the group into the chooser state. Texts invented here: "No events".
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;

public final class MonthEventsContent implements OneArgFunction {
    public final boolean showMonthGrid;
    public final CalendarViewModel2 viewModel;
    public final List days;
    public final MutableState selectedEvent;
    public final MutableState chooserEvents;

    public MonthEventsContent(boolean showMonthGrid, CalendarViewModel2 viewModel, List days, MutableState selectedEvent,
            MutableState chooserEvents) {
        this.showMonthGrid = showMonthGrid;
        this.viewModel = viewModel;
        this.days = days;
        this.selectedEvent = selectedEvent;
        this.chooserEvents = chooserEvents;
    }

    @Override
    public Object o(Object listScope) {
        LazyListScope scope = (LazyListScope) listScope;
        if (showMonthGrid) {
            scope.item("month-grid", null, new ComposeFunction3() {
                @Override
                public Object invoke(Object itemScope, Object composer, Object changed) {
                    ComposeHelpers.calendarDayModel(viewModel, (Composer) composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
        List shownDays = showMonthGrid ? Collections.singletonList(viewModel.selectedDate.getValue()) : days;
        ZoneId zone = ZoneId.systemDefault();
        List events = viewModel.visibleEvents(false);
        for (Object item : shownDays) {
            final LocalDate day = (LocalDate) item;
            scope.item("heading-" + day, null, text(CalendarScreens.HEADER_DATE_FORMAT.format(day)));
            List<List<CalendarEvent>> groups = EventGrouping.groupByDay(events, day, zone);
            if (groups.isEmpty()) {
                scope.item("empty-" + day, null, text("No events"));
            }
            for (final List<CalendarEvent> group : groups) {
                final CalendarEvent first = group.get(0);
                scope.item(day + "-" + first.key(), null, new ComposeFunction3() {
                    @Override
                    public Object invoke(Object itemScope, Object composer, Object changed) {
                        CalendarScreens.showCalendarItem(first, viewModel, group.size(), new NoArgFunction() {
                            @Override
                            public Object a() {
                                if (group.size() == 1) {
                                    selectedEvent.setValue(first);
                                } else {
                                    chooserEvents.setValue(group);
                                }
                                return kotlin.Unit.INSTANCE;
                            }
                        }, (Composer) composer, 0);
                        return kotlin.Unit.INSTANCE;
                    }
                });
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    private static ComposeFunction3 text(final String text) {
        return new ComposeFunction3() {
            @Override
            public Object invoke(Object itemScope, Object composer, Object changed) {
                ScreenParts.text(text, (Composer) composer);
                return kotlin.Unit.INSTANCE;
            }
        };
    }
}
