/*
 * Resolves a conflicted CalDAV update against the server's current copy, for the conflict reviews
 * (CalendarActions kinds 1 and 3). base is the copy the user's edit started from (the queued
 * change's baseIcs), local the user's edited copy (its ics), server the copy now on the server.
 * resolve ("Apply my title"): the server copy with the user's title. merge (the detail review): a
 * three-way merge of title, location and description (a field the user changed takes the user's
 * value, any other keeps the server's), written into the server copy. Both read the result back
 * with the calendar's source so the review and the recheck see the same fields.
 * Other names: mergeEvent (ComposeHelpers), ResolvedEvent for its result (see MergedEvent).
 * parseEvent reads the single event of one calendar item (EventParser.parseEvent in
 * CalendarSuspendAction, which compares a conflicted change with its base).
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ConflictResolver {
    private ConflictResolver() {
    }

    public static MergedEvent resolve(byte[] base, byte[] local, byte[] server, CalendarSource2 account) {
        CalendarEvent mine = single(local, account);
        CalendarEvent current = single(server, account);
        byte[] data = CalendarItems.withTitle(server, mine.summary, current.rrule != null);
        return read(data, account);
    }

    public static MergedEvent merge(byte[] base, byte[] local, byte[] server, CalendarSource2 account) {
        CalendarEvent original = single(base, account);
        CalendarEvent mine = single(local, account);
        CalendarEvent current = single(server, account);
        String title = pick(original.summary, mine.summary, current.summary);
        String location = pick(original.location, mine.location, current.location);
        String description = pick(original.description, mine.description, current.description);
        byte[] data = CalendarItems.withTitle(server, title, current.rrule != null);
        data = CalendarItems.withDescriptionAndLocation(description, location, data);
        return read(data, account);
    }

    /** The user's value where the user changed the field, else the server's. */
    private static String pick(String base, String local, String server) {
        return Objects.equals(base, local) ? server : local;
    }

    /** The first event of one calendar item read with the calendar's source; throws when it can't be read. */
    public static CalendarEvent parseEvent(byte[] bytes, CalendarSource2 account) {
        return single(bytes, account);
    }

    private static CalendarEvent single(byte[] bytes, CalendarSource2 account) {
        ParseResult parsed = HomeAssistantUtils.parseCalendar(bytes, account, null);
        if (parsed.errorCount != 0 || parsed.events.isEmpty()) {
            throw new IllegalArgumentException("Calendar item could not be read");
        }
        return parsed.events.get(0);
    }

    private static MergedEvent read(byte[] data, CalendarSource2 account) {
        CalendarEvent event = single(data, account);
        return new MergedEvent(event.summary, event.start, event.end, event.location, event.description,
                status(data), event.recurrence, data);
    }

    /** The value of the event's STATUS line, or null without one. */
    private static String status(byte[] data) {
        List<String> lines = CalendarItems.getEventLines(CalendarItems.splitLines(data));
        for (String line : lines) {
            if (StringUtils.startsWith(line, "STATUS:", true) || StringUtils.startsWith(line, "STATUS;", true)) {
                return line.substring(line.indexOf(':') + 1);
            }
        }
        return null;
    }
}
