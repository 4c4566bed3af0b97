/*
 * The duplicate check of an appointment read from a photo against calendar events: ALREADY_EXISTS when
 * an event starts at the same time that day (in the directory's zone) with the same title or at the
 * directory's place, POSSIBLE_DUPLICATE when one overlaps it that day, NEW otherwise. REGISTRY holds
 * each status's text for the review rows.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class EventDuplicateChecker {
    public static final Map REGISTRY;

    static {
        EnumMap<DuplicateStatus, String> labels = new EnumMap<>(DuplicateStatus.class);
        labels.put(DuplicateStatus.ALREADY_EXISTS, "Already in calendar");
        labels.put(DuplicateStatus.POSSIBLE_DUPLICATE, "Possible duplicate");
        labels.put(DuplicateStatus.PENDING, "Waiting to sync");
        labels.put(DuplicateStatus.NEW, "New");
        REGISTRY = Collections.unmodifiableMap(labels);
    }

    private EventDuplicateChecker() {
    }

    /** An event's start as a local date-time in zone; null when its start has no time. */
    static LocalDateTime startIn(CalendarEvent event, ZoneId zone) {
        String s = event.start;
        if (s == null || s.length() < 16) {
            return null;
        }
        try {
            return OffsetDateTime.parse(s).atZoneSameInstant(zone).toLocalDateTime();
        } catch (RuntimeException notOffset) {
            try {
                return LocalDateTime.parse(s.length() >= 19 ? s.substring(0, 19) : s.substring(0, 16));
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    public static DuplicateResult check(PhotoItem item, String calendarId, String directoryName, List events, Set unverifiedCalendars,
            ZoneId zone) {
        LocalDateTime start = LocalDateTime.of(item.date, item.time);
        int minutes = item.duration != null ? item.duration : 30;
        CalendarEvent overlap = null;
        for (Object o : events) {
            CalendarEvent event = (CalendarEvent) o;
            if (calendarId != null && event.calendarId != null && !calendarId.equals(event.calendarId)) {
                continue;
            }
            LocalDateTime eventStart = startIn(event, zone);
            if (eventStart == null || !eventStart.toLocalDate().equals(item.date)) {
                continue;
            }
            boolean sameTitle = event.title != null && item.title != null && event.title.trim().equalsIgnoreCase(item.title.trim());
            boolean samePlace = !directoryName.isEmpty() && event.location != null
                    && event.location.toLowerCase(Locale.ROOT).contains(directoryName.toLowerCase(Locale.ROOT));
            if (eventStart.equals(start) && (sameTitle || samePlace)) {
                return new DuplicateResult(DuplicateStatus.ALREADY_EXISTS, event);
            }
            if (overlap == null && Math.abs(ChronoUnit.MINUTES.between(start, eventStart)) < minutes) {
                overlap = event;
            }
        }
        if (overlap != null) {
            return new DuplicateResult(DuplicateStatus.POSSIBLE_DUPLICATE, overlap);
        }
        return new DuplicateResult(DuplicateStatus.NEW, null);
    }
}
