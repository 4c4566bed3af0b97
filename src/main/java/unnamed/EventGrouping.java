/*
 * Groups a day's events for the agenda and the conflict check. groupByDay(events, date, zone) keeps the
 * events that take place on date (all-day events by their dates, end exclusive; timed events by their
 * start and end in zone) and groups those that are the same appointment shown from several calendars
 * (same summary, start, end and all-day flag), in first-seen order; each group is a list led by its
 * first event. formatter is the ISO date format of the day keys.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventGrouping {
    public static final DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;

    private EventGrouping() {
    }

    public static ArrayList<List<CalendarEvent>> groupByDay(List<?> events, LocalDate date, ZoneId zone) {
        Map<String, List<CalendarEvent>> groups = new LinkedHashMap<>();
        for (Object item : events) {
            CalendarEvent event = (CalendarEvent) item;
            if (!occursOn(event, date, zone)) {
                continue;
            }
            String key = event.summary + "\u0000" + event.start + "\u0000" + event.end + "\u0000" + event.allDay;
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(event);
        }
        return new ArrayList<>(groups.values());
    }

    /** The events grouped as groupByDay does, without the day filter (ButtonComposable.groupEvents). */
    public static ArrayList<List<CalendarEvent>> groupEvents(List<?> events) {
        Map<String, List<CalendarEvent>> groups = new LinkedHashMap<>();
        for (Object item : events) {
            CalendarEvent event = (CalendarEvent) item;
            String key = event.summary + "\u0000" + event.start + "\u0000" + event.end + "\u0000" + event.allDay;
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(event);
        }
        return new ArrayList<>(groups.values());
    }

    /** Other name of groupEvents (MonthGridContent): one group per appointment shown from several calendars. */
    public static ArrayList<List<CalendarEvent>> groupBySource(List<?> events) {
        return groupEvents(events);
    }

    static boolean occursOn(CalendarEvent event, LocalDate date, ZoneId zone) {
        if (event.start == null) {
            return false;
        }
        if (event.allDay) {
            LocalDate start = LocalDate.parse(event.start.substring(0, Math.min(10, event.start.length())));
            LocalDate end = event.end == null || event.end.length() < 10 ? start.plusDays(1)
                    : LocalDate.parse(event.end.substring(0, 10));
            if (!end.isAfter(start)) {
                end = start.plusDays(1);
            }
            return !date.isBefore(start) && date.isBefore(end);
        }
        Instant start = EqualityPolicy.parseInstantIn(event.start, zone);
        if (start == null) {
            return false;
        }
        Instant end = event.end == null ? null : EqualityPolicy.parseInstantIn(event.end, zone);
        Instant dayStart = date.atStartOfDay(zone).toInstant();
        Instant dayEnd = date.plusDays(1).atStartOfDay(zone).toInstant();
        if (end == null || !end.isAfter(start)) {
            return !start.isBefore(dayStart) && start.isBefore(dayEnd);
        }
        return start.isBefore(dayEnd) && end.isAfter(dayStart);
    }
}
