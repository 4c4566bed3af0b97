/*
 * The duplicate check of an appointment read from a photo against calendar events, as the photo-import
 * review calls it: the events of calendarId (all when it is null) go to
 * CharacterMap.findDuplicate, with the item as an Appointment, its title as the summary and the
 * directory's name as the stoplist (ALREADY_EXISTS, POSSIBLE_DUPLICATE, else UNVERIFIED while some
 * calendars could not be read, else NEW). REGISTRY holds each status's text for the review rows (the
 * texts of EventCard's status line).
 */
package unnamed;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventDuplicateChecker {
    public static final Map REGISTRY;

    static {
        EnumMap<DuplicateStatus, String> labels = new EnumMap<>(DuplicateStatus.class);
        labels.put(DuplicateStatus.ALREADY_EXISTS, "Already exists");
        labels.put(DuplicateStatus.POSSIBLE_DUPLICATE, "Possible duplicate \u2014 inspect before any write");
        labels.put(DuplicateStatus.PENDING, "Pending change \u2014 do not submit again");
        labels.put(DuplicateStatus.UNVERIFIED, "Unable to verify all calendars");
        labels.put(DuplicateStatus.NEW, "New");
        REGISTRY = Collections.unmodifiableMap(labels);
    }

    private EventDuplicateChecker() {
    }

    public static DuplicateResult check(PhotoItem item, String calendarId, String directoryName, List events, Set unverifiedCalendars,
            ZoneId zone) {
        ArrayList candidates = new ArrayList();
        for (Object o : events) {
            CalendarEvent event = (CalendarEvent) o;
            if (calendarId == null || event.calendarId == null || calendarId.equals(event.calendarId)) {
                candidates.add(event);
            }
        }
        Appointment appointment = new Appointment(item.date, item.time, item.duration, "", item.location == null ? "" : item.location,
                item.notes == null ? "" : item.notes, Collections.emptyList(), false);
        return CharacterMap.findDuplicate(appointment, item.title == null ? "" : item.title, directoryName, candidates, unverifiedCalendars, zone);
    }
}
