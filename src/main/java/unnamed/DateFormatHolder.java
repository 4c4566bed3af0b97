/*
 * Agenda day helpers and the formatters the agenda uses.
 * eventsOn(events, day): the events that cover the day, all-day events first, then by start time
 * and title. groupForDay(events, day, zone): the same, in the given zone, with events that are one
 * appointment seen through several calendars (same title ignoring case and spacing, same all-day
 * flag, same start and end instant) put together in one group; the result is the list of groups in
 * display order. TIME_FORMATTER prints "HH:mm"; formatter prints the ISO date ("2024-05-01").
 * Other name for the same thing (by the map): DateFormats.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DateFormatHolder {
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm", Locale.ROOT);
    public static final DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;

    private DateFormatHolder() {
    }

    /** First day of the event in the zone (all-day events: their written date). */
    static LocalDate firstDay(CalendarEvent event, ZoneId zone) {
        if (event.allDay) {
            return LocalDate.parse(event.start.substring(0, 10));
        }
        ZonedDateTime start = CalendarEvent.parseTime(event.start, zone);
        return start == null ? LocalDate.parse(event.start.substring(0, 10)) : start.toLocalDate();
    }

    /** Last day the event covers in the zone; all-day ends and a midnight end are exclusive. */
    static LocalDate lastDay(CalendarEvent event, ZoneId zone) {
        LocalDate first = firstDay(event, zone);
        LocalDate last;
        if (event.allDay) {
            LocalDate end;
            try {
                end = LocalDate.parse(event.end.substring(0, 10));
            } catch (RuntimeException e) {
                end = null;
            }
            last = end == null ? first : end.minusDays(1L);
        } else {
            ZonedDateTime start = CalendarEvent.parseTime(event.start, zone);
            ZonedDateTime end = CalendarEvent.parseTime(event.end, zone);
            if (end == null) {
                last = first;
            } else {
                last = end.toLocalDate();
                if (end.toLocalTime().equals(java.time.LocalTime.MIDNIGHT) && start != null && end.isAfter(start)) {
                    last = last.minusDays(1L);
                }
            }
        }
        return last.isBefore(first) ? first : last;
    }

    static boolean covers(CalendarEvent event, LocalDate day, ZoneId zone) {
        try {
            return !firstDay(event, zone).isAfter(day) && !lastDay(event, zone).isBefore(day);
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static Comparator<CalendarEvent> displayOrder(ZoneId zone) {
        return (a, b) -> {
            if (a.allDay != b.allDay) {
                return a.allDay ? -1 : 1;
            }
            ZonedDateTime startA = CalendarEvent.parseTime(a.start, zone);
            ZonedDateTime startB = CalendarEvent.parseTime(b.start, zone);
            if (startA != null && startB != null) {
                int byStart = startA.toInstant().compareTo(startB.toInstant());
                if (byStart != 0) {
                    return byStart;
                }
            }
            String titleA = a.summary == null ? "" : a.summary;
            String titleB = b.summary == null ? "" : b.summary;
            return titleA.compareToIgnoreCase(titleB);
        };
    }

    private static List<CalendarEvent> on(Iterable events, LocalDate day, ZoneId zone) {
        List<CalendarEvent> result = new ArrayList<>();
        for (Object item : events) {
            CalendarEvent event = (CalendarEvent) item;
            if (covers(event, day, zone)) {
                result.add(event);
            }
        }
        result.sort(displayOrder(zone));
        return result;
    }

    public static List<CalendarEvent> eventsOn(Iterable events, LocalDate day) {
        return on(events, day, ZoneId.systemDefault());
    }

    public static List<List<CalendarEvent>> groupForDay(Iterable events, LocalDate day, ZoneId zone) {
        Map<String, List<CalendarEvent>> groups = new LinkedHashMap<>();
        for (CalendarEvent event : on(events, day, zone)) {
            ZonedDateTime start = CalendarEvent.parseTime(event.start, zone);
            ZonedDateTime end = CalendarEvent.parseTime(event.end, zone);
            String title = event.summary == null ? "" : event.summary.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
            String key = event.allDay + "|" + (start == null ? event.start : start.toInstant().toString()) + "|"
                    + (end == null ? event.end : end.toInstant().toString()) + "|" + title;
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(event);
        }
        return new ArrayList<>(groups.values());
    }
}
