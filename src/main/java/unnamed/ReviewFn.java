/*
 * The photo import screen's "Check calendar" action: compares every row with the calendars' events
 * on the rows' days (CalendarViewModel2.eventsForDays, pending creations first) and writes each row's status (EventDuplicateChecker's
 * text, or "Check date and time" for a row that does not parse); the comparison is kept as the
 * calendar check, which enables "Select all".
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs synchronously and makes two passes over the rows. The first pass finds the earliest and
 * latest dates among the rows that parse. The second gives each row a status from one
 * CalendarComparison built for that span. busy stays true for the whole run and is reset in
 * finally. rows, check and error change together only when every row has been checked.
 */
public final class ReviewFn implements NoArgFunction {
    public final CoroutineScope scope;
    public final MutableState rows;
    public final MutableState error;
    public final MutableState busy;
    public final CalendarViewModel2 viewModel;
    public final MutableState check;
    public final MutableState directory;

    public ReviewFn(CoroutineScope scope, MutableState rows, MutableState error, MutableState busy, CalendarViewModel2 viewModel,
            MutableState check, MutableState directory) {
        this.scope = scope;
        this.rows = rows;
        this.error = error;
        this.busy = busy;
        this.viewModel = viewModel;
        this.check = check;
        this.directory = directory;
    }

    /**
     * Keeps only the CalendarEvent items of a list. Anything that is not a List, including null,
     * gives an empty list.
     */
    static ArrayList<Object> eventsOf(Object list) {
        ArrayList<Object> events = new ArrayList<>();
        if (list instanceof List) {
            for (Object o : (List) list) {
                if (o instanceof CalendarEvent) {
                    events.add(o);
                }
            }
        }
        return events;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke() {
        busy.setValue(Boolean.TRUE);
        try {
            LocalDate first = null;
            LocalDate last = null;
            for (Object r : (List) rows.getValue()) {
                PhotoItem item = ComposeHelpers.parseRow((PhotoRow) r);
                if (item != null) {
                    // Widens the span. For example, rows on days 5, 1 and 9 of one month give
                    // first day 1 and last day 9.
                    first = first == null || item.date.isBefore(first) ? item.date : first;
                    last = last == null || item.date.isAfter(last) ? item.date : last;
                }
            }
            // When no row parses, first stays null and the events come from visibleEvents(true)
            // instead of a day range. Pending creations go in as a second list of events.
            CalendarComparison comparison = new CalendarComparison(
                    eventsOf(first == null ? viewModel.visibleEvents(true) : viewModel.eventsForDays(first, last)),
                    eventsOf(viewModel.pendingCreates.getValue()), Collections.emptySet());
            ArrayList<PhotoRow> checked = new ArrayList<>();
            for (Object r : (List) rows.getValue()) {
                PhotoRow row = (PhotoRow) r;
                // Each row is parsed again rather than reusing the first pass, so a row that does
                // not parse gets the fixed status text.
                PhotoItem item = ComposeHelpers.parseRow(row);
                if (item == null) {
                    checked.add(row.withStatus("Check date and time"));
                    continue;
                }
                ValuePair result = ComposeHelpers.checkDuplicateStatus(directory, item, null, comparison);
                // The first part of the check's result is looked up in
                // EventDuplicateChecker.REGISTRY to get the status text.
                checked.add(row.withStatus((String) EventDuplicateChecker.REGISTRY.get(result.first)));
            }
            // rows gets a new list instead of being changed in place, so anything observing the
            // state sees the update.
            rows.setValue(checked);
            check.setValue(comparison);
            error.setValue("");
        } catch (Exception e) {
            // When the check fails, rows and check keep the values they had before the run.
            error.setValue("Could not check the calendar: " + e.getMessage());
        } finally {
            busy.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
