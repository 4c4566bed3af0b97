/*
 * The month grid of ComposeHelpers.calendarDayModel: a header row of short weekday names from
 * firstDayOfWeek, then one row per week of day cells (ComposeHelpers.calendarDayCell), each cell with
 * the visible events that start that day, coloured by their calendar (ComposeHelpers.calendarColor),
 * and thin dividers in dividerColor between the weeks. The selected day is marked; a tap selects a day.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DayModelContent implements TwoArgFunction {
    public final long dividerColor;
    public final List weeks;
    public final DayOfWeek firstDayOfWeek;
    public final Locale locale;
    public final ColorPalette colors;
    public final DateTimeFormatter formatter;
    public final CalendarViewModel2 viewModel;
    public final CalendarSummary month;
    public final ArrayList events;
    public final Map calendarsById;

    public DayModelContent(long dividerColor, List weeks, DayOfWeek firstDayOfWeek, Locale locale, ColorPalette colors,
            DateTimeFormatter formatter, CalendarViewModel2 viewModel, CalendarSummary month, ArrayList events, Map calendarsById) {
        this.dividerColor = dividerColor;
        this.weeks = weeks;
        this.firstDayOfWeek = firstDayOfWeek;
        this.locale = locale;
        this.colors = colors;
        this.formatter = formatter;
        this.viewModel = viewModel;
        this.month = month;
        this.events = events;
        this.calendarsById = calendarsById;
    }

    /** The day an event starts on (its start's ISO date), or null when the start has none. */
    public static LocalDate dateOf(CalendarEvent event) {
        String start = event.start;
        if (start == null || start.length() < 10) {
            return null;
        }
        try {
            return LocalDate.parse(start.substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        UiNodes.begin(composer, "Row", null);
        for (int i = 0; i < 7; i++) {
            String name = firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, locale);
            Text.text(name, null, colors.onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        UiNodes.end(composer);
        LocalDate today = LocalDate.now();
        Object selected = viewModel.selectedDate.getValue();
        EventColorFunction eventColor = (event, cmp, ch) -> {
            CalendarSource2 calendar = (CalendarSource2) calendarsById.get(event.calendarId);
            return new ColorValue(ComposeHelpers.calendarColor(viewModel, event.calendarId, calendar == null ? null : calendar.color, cmp));
        };
        for (Object w : weeks) {
            Spacers.box(ActionButtons.background(Modifier.Companion, dividerColor, null), composer, 0);
            UiNodes.begin(composer, "Row", null);
            for (Object d : (List) w) {
                LocalDate date = (LocalDate) d;
                ArrayList<Object> dayEvents = new ArrayList<>();
                for (Object e : events) {
                    if (date.equals(dateOf((CalendarEvent) e))) {
                        dayEvents.add(e);
                    }
                }
                boolean inMonth = date.getMonth() == month.firstDay.getMonth() && date.getYear() == month.firstDay.getYear();
                // A tap on a day selects it: the screen then lists that day's events.
                UiNodes.begin(composer, "Box", ClickableModifier.clickable(Modifier.Companion, new NoArgFunction() {
                    @Override
                    public Object invoke() {
                        viewModel.selectDate(date);
                        return kotlin.Unit.INSTANCE;
                    }
                }));
                ComposeHelpers.calendarDayCell(new CalendarDay(date, date.equals(selected), date.equals(today),
                        inMonth, dayEvents), false, eventColor, composer, 0);
                UiNodes.end(composer);
            }
            UiNodes.end(composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
