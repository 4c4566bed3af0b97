/*
 * Time and date texts of the day views: the display time format, an event's start time as text, the
 * title of a date range, the events of one day in start order, and the pairs of timed events that
 * overlap on a day.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class TimeFormats {
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("h:mm a");
    public static final DateTimeFormatter timeFormatter = TIME_FORMATTER;
    public static final DateTimeFormatter formatter = TIME_FORMATTER;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MMM d");
    private static final DateTimeFormatter DAY_YEAR = DateTimeFormatter.ofPattern("MMM d, yyyy");

    private TimeFormats() {
    }

    /** The local time of an event time text ("9:30 AM"), or the text itself when it has no time. */
    public static String format(String time) {
        ZonedDateTime parsed = time == null || time.length() <= 10 ? null : CalendarEvent.parseTime(time, ZoneId.systemDefault());
        return parsed == null ? (time == null ? "" : time) : TIME_FORMATTER.format(parsed);
    }

    /** "May 1 – May 7", one date when both are the same day, the year added when they differ. */
    public static String rangeTitle(LocalDate start, LocalDate end) {
        if (end == null || end.equals(start)) {
            return DAY_YEAR.format(start);
        }
        if (start.getYear() != end.getYear()) {
            return DAY_YEAR.format(start) + " – " + DAY_YEAR.format(end);
        }
        return DAY.format(start) + " – " + DAY.format(end);
    }

    /** The events covering date, all-day ones first, then by start time. */
    public static List eventsForDay(List events, LocalDate date, ZoneId zone) {
        ArrayList<CalendarEvent> day = new ArrayList<>();
        for (Object item : events) {
            CalendarEvent event = (CalendarEvent) item;
            if (CalendarEvent.coversDate(event, date)) {
                day.add(event);
            }
        }
        day.sort(Comparator.comparing((CalendarEvent e) -> !e.allDay).thenComparing(e -> startOf(e, zone),
                Comparator.nullsLast(Comparator.naturalOrder())));
        return day;
    }

    /**
     * The timed events on date whose times overlap another's, in start order: the events the Day
     * Agenda's conflicts dialog lists and its day export writes (TaskActionContinuation state 1).
     */
    public static List conflictsOn(List events, LocalDate date) {
        ZoneId zone = ZoneId.systemDefault();
        ArrayList<CalendarEvent> timed = new ArrayList<>();
        for (Object item : eventsForDay(events, date, zone)) {
            if (!((CalendarEvent) item).allDay) {
                timed.add((CalendarEvent) item);
            }
        }
        boolean[] overlapping = new boolean[timed.size()];
        for (int i = 0; i < timed.size(); i++) {
            ZonedDateTime endI = CalendarEvent.parseTime(timed.get(i).end, zone);
            for (int j = i + 1; j < timed.size(); j++) {
                ZonedDateTime startJ = startOf(timed.get(j), zone);
                if (endI != null && startJ != null && startJ.isBefore(endI)) {
                    overlapping[i] = true;
                    overlapping[j] = true;
                }
            }
        }
        ArrayList<CalendarEvent> conflicts = new ArrayList<>();
        for (int i = 0; i < timed.size(); i++) {
            if (overlapping[i]) {
                conflicts.add(timed.get(i));
            }
        }
        return conflicts;
    }

    private static ZonedDateTime startOf(CalendarEvent event, ZoneId zone) {
        return CalendarEvent.parseTime(event.start, zone);
    }
}
