/*
 * Fills a lazy list scope with keyed calendar items, laid out either as month sections or as a
 * day-by-day agenda depending on monthMode. In month mode it adds a month grid, then for each
 * month a heading and, when that month is expanded, its event groups bucketed by day. In agenda
 * mode it walks the supplied dates and adds a heading for each, then either an empty-day
 * placeholder or one card per event group. The expansion map and the selected and pending event
 * holders are handed to the created item blocks rather than read for layout.
 */
package unnamed;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CalendarContentBuilder implements BooleanHandler {
    /**
     * Days rendered in agenda mode; this list is ignored when monthMode is true.
     */
    public final List dates;
    public final CalendarViewModel dataSource;
    /**
     * Per-month expansion overrides keyed by YearMonth. A month absent from the map falls back to
     * its expandedByDefault flag.
     */
    public final StateMap expandedMonths;
    public final MutableState2 pendingEventState;
    public final MutableState2 selectedEventState;
    public final List months;
    /**
     * Chooses between the two layouts. The two halves of invoke never both produce items, because
     * the date loop iterates an empty list in month mode.
     */
    public final boolean monthMode;

    public CalendarContentBuilder(boolean monthMode, List months, List dates, CalendarViewModel calendarViewModel, StateMap expandedMonths, MutableState2 selectedEventState, MutableState2 pendingEventState) {
        this.monthMode = monthMode;
        this.months = months;
        this.dates = dates;
        this.dataSource = calendarViewModel;
        this.expandedMonths = expandedMonths;
        this.selectedEventState = selectedEventState;
        this.pendingEventState = pendingEventState;
    }

    @Override
    public Object invoke(Object obj) {
        ListContentScope scope = (ListContentScope) obj;
        scope.getClass();
        CalendarViewModel calendarViewModel = this.dataSource;
        MutableState2 selectedState = this.selectedEventState;
        MutableState2 pendingState = this.pendingEventState;
        if (this.monthMode) {
            MonthGridContent gridContent = new MonthGridContent(calendarViewModel, (byte) 2);
            ListContentScope.addItem(scope, "month-grid", new ComposableBlock(236682542, true, gridContent), 2);
            // Month mode with no months still shows the grid, followed by an empty-month
            // placeholder.
            if (this.months.isEmpty()) {
                ListContentScope.addItem(scope, "month-empty", ComposeDefaults.emptyMonthContent, 2);
            }
            for (MonthData monthData : (List<MonthData>) this.months) {
                YearMonth yearMonth = monthData.month;
                Boolean expanded = (Boolean) this.expandedMonths.get(yearMonth);
                // An explicit entry wins even when it is false, so a month whose default is
                // expanded stays collapsed once false is stored for it.
                boolean booleanValue = expanded != null ? expanded.booleanValue() : monthData.expandedByDefault;
                String key = "month-heading-" + yearMonth;
                HeadingContent block = new HeadingContent(this.expandedMonths, monthData, booleanValue);
                ListContentScope.addItem(scope, key, new ComposableBlock(1521087992, true, block), 2);
                if (booleanValue) {
                    // Events are grouped first, and each group is then placed under the start date
                    // of its first event, so a group is listed once even when its events span
                    // several days.
                    List<List<CalendarEvent>> eventGroups = ButtonComposable.groupEvents(monthData.events);
                    // LinkedHashMap keeps days in the order their first group is met, so the day
                    // order follows the order groupEvents returns rather than a sort.
                    LinkedHashMap resultMap = new LinkedHashMap();
                    for (List<CalendarEvent> group : eventGroups) {
                        CalendarEvent firstEvent = (CalendarEvent) CollectionHelpers.first(group);
                        firstEvent.getClass();
                        LocalDate localDate2 = firstEvent.startDate();
                        LocalDate localDate = monthData.firstDay;
                        // events that began before this month are listed under its first day
                        if (localDate2.compareTo(localDate) < 0) {
                            localDate2 = localDate;
                        }
                        Object conditionValue = resultMap.get(localDate2);
                        if (conditionValue == null) {
                            conditionValue = new ArrayList();
                            resultMap.put(localDate2, conditionValue);
                        }
                        ((List) conditionValue).add(group);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) resultMap.entrySet()) {
                        LocalDate dateKey = (LocalDate) entry.getKey();
                        Iterable<List<CalendarEvent>> iterable1 = (List) entry.getValue();
                        // Keys embed both the month and the day, so the same day appearing under
                        // two months' sections still gets distinct keys. Event keys likewise
                        // combine the month with event.key().
                        String key2 = "month-day-" + yearMonth + "-" + dateKey;
                        DateHeadingContent dayHeadingLambda = new DateHeadingContent(dateKey, (byte) 9);
                        ListContentScope.addItem(scope, key2, new ComposableBlock(589996974, true, dayHeadingLambda), 2);
                        for (List<CalendarEvent> eventGroup : iterable1) {
                            CalendarEvent event = (CalendarEvent) CollectionHelpers.first(eventGroup);
                            String key3 = "month-event-" + yearMonth + "-" + event.key();
                            EventListSection card = new EventListSection(event, calendarViewModel, eventGroup, selectedState, pendingState, (byte) 0);
                            ListContentScope.addItem(scope, key3, new ComposableBlock(838422505, true, card), 2);
                        }
                    }
                }
            }
        }
        Iterable<LocalDate> iterable2 = this.monthMode ? EmptyListHolder.INSTANCE : this.dates;
        for (LocalDate date : iterable2) {
            ListContentScope.addItem(scope, "heading-" + date, new ComposableBlock(1923097095, true, new HeadingContent((byte) 1, date, calendarViewModel, this.monthMode)), 2);
            DateTimeFormatter localDateFormatter = DateFormatHolder.formatter;
            // The visible agenda is rebuilt for every date in the loop, so the cost grows with the
            // number of dates times the size of the agenda.
            List<CalendarEvent> events = DateFormatHolder.eventsOn(calendarViewModel.buildVisibleAgenda(false), date);
            if (events.isEmpty()) {
                // The placeholder is added when the day has no events; the grouping loop below
                // then runs over nothing.
                ListContentScope.addItem(scope, "empty-" + date, ComposeDefaults.emptyDayContent, 2);
            }
            for (List<CalendarEvent> eachEvents : (List<List<CalendarEvent>>) ButtonComposable.groupEvents(events)) {
                CalendarEvent event = (CalendarEvent) CollectionHelpers.first(eachEvents);
                // Agenda keys are the date followed by the first event's key, so an event shown on
                // several dates gets a distinct item for each date.
                String key2 = date + "-" + event.key();
                EventListSection eventListSection = new EventListSection(event, calendarViewModel, eachEvents, selectedState, pendingState, (byte) 1);
                ListContentScope.addItem(scope, key2, new ComposableBlock(856323244, true, eventListSection), 2);
            }
        }
        return UnitValue.INSTANCE;
    }
}
