/*
 * Fills a lazy list for a calendar screen. With showMonthGrid set, a month-grid item comes first,
 * and only the view model's selected date gets a day section. Otherwise each date in days gets
 * one. A day section has a heading, a placeholder when the day has no events, and one item for
 * each group that groupBySource returns. Every item key comes from a fixed prefix or from the
 * date, so the list can keep track of items across updates.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MonthGridContent implements OneArgFunction {
    public final boolean showMonthGrid;
    public final CalendarViewModel2 viewModel;
    public final List days;
    public final MutableState selection;
    public final MutableState pickerState;

    public MonthGridContent(boolean showMonthGrid, CalendarViewModel2 viewModel, List days, MutableState selection, MutableState pickerState) {
        this.showMonthGrid = showMonthGrid;
        this.viewModel = viewModel;
        this.days = days;
        this.selection = selection;
        this.pickerState = pickerState;
    }

    @Override
    public final Object invoke(Object arg) {
        LazyListScope scope = (LazyListScope) arg;
        scope.getClass();
        boolean showMonthGrid = this.showMonthGrid;
        CalendarViewModel2 viewModel = this.viewModel;
        if (showMonthGrid) {
            MonthGridBlock monthGrid = new MonthGridBlock(viewModel, (byte) 3);
            LazyItems.item(scope, "month-grid", new ComposableLambda2(-1410960164, true, monthGrid), 2);
        }
        // In grid mode the days list is ignored and only the selected date is walked.
        for (Iterator iterator = (showMonthGrid ? ComposeSupport.singletonList(viewModel.selectedDate.getValue()) : this.days).iterator(); iterator.hasNext();) {
            LocalDate date = (LocalDate) iterator.next();
            String headingKey = "heading-" + date;
            int index = 0;
            DayHeadingBlock heading = new DayHeadingBlock((byte) 0, date, viewModel, showMonthGrid);
            LazyItems.item(scope, headingKey, new ComposableLambda2(1481523829, true, heading), 2);
            DateTimeFormatter formatter = DateFormats.FORMATTER;
            // Takes events(false) from the view model and keeps the ones on this date.
            List dayEvents = DateFormats.eventsOn(viewModel.events(false), date);
            if (dayEvents.isEmpty()) {
                // The placeholder is keyed "empty-" plus the date, so each day's placeholder has
                // its own key.
                LazyItems.item(scope, "empty-" + date, Lambdas.EMPTY_DAY, 2);
            }
            ArrayList groups = EventGrouping.groupBySource(dayEvents);
            int size = groups.size();
            for (; index < size; index++) {
                List group = (List) groups.get(index);
                CalendarEvent first = (CalendarEvent) ListUtils.first(group);
                String eventKey = first.key();
                // The key is the date, a dash and the first event's key. The same event listed on
                // several dates therefore gets a different key each day.
                String itemKey = date + "-" + eventKey;
                // The item receives the whole group along with its first event, plus the shared
                // selection and picker states.
                EventItemBlock itemBlock = new EventItemBlock(first, viewModel, group, selection, this.pickerState);
                LazyItems.item(scope, itemKey, new ComposableLambda2(489955034, true, itemBlock), 2);
            }
        }
        return UnitValue.INSTANCE;
    }
}
