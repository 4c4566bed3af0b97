/*
 * The Pinned Reminders screen's reminder line: describe(reminder) gives when it fires, e.g. "Fri, Mar 6
 * at 9:30 AM" in the device zone (the event's date when no trigger time is known). Also Find Time's
 * conflict search: findConflicts(date, busy events, buffer minutes) lists the pairs of timed events on
 * that day that overlap (OVERLAP) or leave less than the buffer between them (TRAVEL_BUFFER), in start
 * order; toInstant(start text, zone) reads an event's start as an instant (null when unreadable).
 * And the background display-settings sync (syncPreferences) that PreferenceSyncWorker runs.
 */
package unnamed;

import android.content.Context;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class MagnifierPlatform {
    private MagnifierPlatform() {
    }

    public static String describe(Reminder reminder) {
        if (reminder.triggerAt == null) {
            return reminder.eventDate != null ? CalendarScreens.dayHeaderFormatter.format(reminder.eventDate) : "";
        }
        return DateTimeFormatter.ofPattern("EEE, MMM d 'at' h:mm a").format(reminder.triggerAt.atZone(ZoneId.systemDefault()));
    }

    /** toInstant under the name CharacterMap calls. */
    public static Instant LEVEL_FIFTEEN(String start, ZoneId zone) {
        return toInstant(start, zone);
    }

    public static Instant toInstant(String start, ZoneId zone) {
        return EqualityPolicy.parseInstantIn(start, zone);
    }

    public static List<ConflictItem> findConflicts(LocalDate date, List busyEvents, int bufferMinutes) {
        if (bufferMinutes < 0 || bufferMinutes > 180) {
            throw new IllegalArgumentException("The buffer must be 0 to 180 minutes");
        }
        ZoneId zone = ZoneId.systemDefault();
        ZonedDateTime dayStart = date.atStartOfDay(zone);
        ZonedDateTime dayEnd = date.plusDays(1L).atStartOfDay(zone);
        ArrayList<Object[]> timed = new ArrayList<>();
        for (Object item : busyEvents) {
            CalendarEvent event = (CalendarEvent) item;
            if (event.allDay) {
                continue;
            }
            ZonedDateTime start = CalendarEvent.parseTime(event.start, zone);
            ZonedDateTime end = CalendarEvent.parseTime(event.end, zone);
            if (start == null || end == null || !start.isBefore(dayEnd) || !end.isAfter(dayStart)) {
                continue;
            }
            timed.add(new Object[]{event, start, end});
        }
        timed.sort((a, b) -> ((ZonedDateTime) a[1]).compareTo((ZonedDateTime) b[1]));
        ArrayList<ConflictItem> conflicts = new ArrayList<>();
        for (int i = 0; i < timed.size(); i++) {
            ZonedDateTime firstEnd = (ZonedDateTime) timed.get(i)[2];
            for (int j = i + 1; j < timed.size(); j++) {
                ZonedDateTime secondStart = (ZonedDateTime) timed.get(j)[1];
                long gap = Duration.between(firstEnd, secondStart).toMinutes();
                if (gap >= bufferMinutes) {
                    break;
                }
                conflicts.add(new ConflictItem(gap < 0 ? TravelMode.OVERLAP : TravelMode.TRAVEL_BUFFER,
                        (CalendarEvent) timed.get(i)[0], (CalendarEvent) timed.get(j)[0], gap));
            }
        }
        return conflicts;
    }

    /**
     * PreferenceSyncWorker's run: the display-settings sync of the signed-in account, as the view
     * model's "Sync display settings now" runs it (CalendarViewModel2.syncDisplaySettingsNow), on this
     * thread and with the settings read from the stores. With offline mode on nothing is sent and the
     * run counts as done (true), as the other sync workers finish. False without a pairing, when
     * stopped (the worker's stop check) or when the sync failed; true once it ran.
     */
    public static boolean syncPreferences(Context context, NoArgFunction stopped) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (appContext.getSharedPreferences("ham-offline-mode", 0).getBoolean("enabled", false)) {
            return true;
        }
        if (new PreferenceSyncConnectionStore(appContext).getPairing() == null || Boolean.TRUE.equals(stopped.invoke())) {
            return false;
        }
        CalendarViewModel2 viewModel = new CalendarViewModel2(appContext);
        try {
            viewModel.loadDisplaySettingsNow();
            if (Boolean.TRUE.equals(stopped.invoke())) {
                return false;
            }
            viewModel.syncDisplaySettingsNow();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            viewModel.onCleared();
        }
    }
}
