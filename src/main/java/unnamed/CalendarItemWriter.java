/*
 * A merged static holder (R8). Here: the default bodies of a coroutine context element's operations as
 * kotlin's CoroutineContext.Element gives them (defaultCreate = get, defaultApplyTo = minusKey,
 * defaultApply = plus), for the renamed elements (EffectsFactory), and pack(width, height), two floats in
 * one long (width's bits high, height's low), as Compose packs a size, and scopeOf = the view model's
 * viewModelScope (handed on to ArrayUtil.scopeOf), and the Home Assistant write-back queue's event
 * matching and WebSocket requests (matches, containsMatch, isUpdateApplied, createRequest,
 * updateRequest, deleteRequest; CalendarEventSync.kt), and the colour conversions toColorLong / toArgb
 * (Compose's Color(argb) and Color.toArgb, handed on to ColorValue; PaintWrapper's).
 */
package unnamed;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONException;
import org.json.JSONObject;

public final class CalendarItemWriter {
    /** Color(value: Long) as OverscrollConfiguration calls it: the packed colour of an ARGB value (ColorValue.pack). */
    public static long defaultColor(long argb) {
        return ColorValue.pack((int) argb);
    }

    /** Color(argb: Int): the packed colour of an ARGB int (ColorValue.pack), as PaintWrapper reads a paint. */
    public static long toColorLong(int argb) {
        return ColorValue.pack(argb);
    }

    /** Color.toArgb: the ARGB int of a packed colour (ColorValue.toArgb), as PaintWrapper sets a paint. */
    public static int toArgb(long color) {
        return ColorValue.toArgb(color);
    }

    private CalendarItemWriter() {
    }

    /** viewModelScope of the app's view model (the merged member): hands on to ArrayUtil.scopeOf. */
    public static kotlinx.coroutines.CoroutineScope scopeOf(CalendarViewModel2 viewModel) {
        return ArrayUtil.scopeOf(viewModel);
    }

    /** get(key): the element itself when key is its key, else null. */
    public static ContextElement defaultCreate(ContextElement element, ElementKey key) {
        return element.getKey() == key ? element : null;
    }

    /** minusKey(key): the empty context when key is the element's key, else the element. */
    public static ElementContext defaultApplyTo(ContextElement element, ElementKey key) {
        return element.getKey() == key ? ElementContext.of(EmptyCoroutineContext.INSTANCE) : element;
    }

    /** plus(context): kotlin's CoroutineContext.plus (context's elements replace this one on the same key). */
    public static ElementContext defaultApply(ContextElement element, ElementContext context) {
        CoroutineContext other = context instanceof ElementContext.Of ? ((ElementContext.Of) context).context : context;
        return ElementContext.of(CoroutineContext.DefaultImpls.plus(element, other));
    }

    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    // ---- the Home Assistant write-back queue (CalendarEventSync.kt) ----

    /**
     * Whether event looks like original: the same calendar entity, title, all-day flag, start and
     * end (timed values compared as instants). The uid is not compared: a queued create has none
     * yet, and a moved event is compared with others.
     */
    public static boolean matches(CalendarEvent original, CalendarEvent event) {
        return original.calendarId.equals(event.calendarId)
                && original.summary.equals(event.summary)
                && original.allDay == event.allDay
                && sameTime(original.start, event.start)
                && sameTime(original.end, event.end);
    }

    /** Whether events hold an exact copy of original: a match with the same description and location. */
    public static boolean containsMatch(CalendarEvent original, List<CalendarEvent> events) {
        for (CalendarEvent event : events) {
            if (matches(original, event)
                    && text(original.description).equals(text(event.description))
                    && text(original.location).equals(text(event.location))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the server's copy of original (its one event of that calendar with that uid) already
     * carries the update request's event fields (summary, dtstart, dtend, description, location).
     */
    public static boolean isUpdateApplied(CalendarSource2 calendar, CalendarEvent original, JSONObject request,
            List<CalendarEvent> events) {
        CalendarEvent current = onlyCopy(calendar, original, events);
        JSONObject event = request.optJSONObject("event");
        if (current == null || event == null) {
            return false;
        }
        return current.summary.equals(event.optString("summary"))
                && sameTime(event.optString("dtstart"), current.start)
                && sameTime(event.optString("dtend"), current.end)
                && text(current.description).equals(event.optString("description"))
                && text(current.location).equals(event.optString("location"));
    }

    /**
     * The calendar/event/create message for a queued new event. Refused (IllegalArgumentException)
     * when the calendar is not the event's or can't create events, when the event does not end
     * after it starts, or when an exact copy is already on the server.
     */
    public static JSONObject createRequest(CalendarSource2 calendar, CalendarEvent original, List<CalendarEvent> events)
            throws JSONException {
        checkCalendar(calendar, original, 1);
        checkTimes(original.allDay, original.start, original.end);
        if (containsMatch(original, events)) {
            throw new IllegalArgumentException("The event is already in Home Assistant");
        }
        return new JSONObject()
                .put("id", 1)
                .put("type", "calendar/event/create")
                .put("entity_id", calendar.entityId)
                .put("event", eventJson(original.summary, original.start, original.end, original.description, original.location));
    }

    /**
     * The calendar/event/update message that gives the server's copy of original the draft's title,
     * times, description and location. Only a single event (no series, no occurrence) that the
     * server holds once can be updated; the draft needs a title and must end after it starts.
     */
    public static JSONObject updateRequest(CalendarSource2 calendar, CalendarEvent original, List<CalendarEvent> events,
            EventRequestData draft) throws JSONException {
        checkCalendar(calendar, original, 4);
        checkSingleCopy(calendar, original, events);
        if (draft.summary == null || draft.summary.trim().isEmpty()) {
            throw new IllegalArgumentException("Enter an event title");
        }
        checkTimes(original.allDay, draft.start, draft.end);
        return new JSONObject()
                .put("id", 1)
                .put("type", "calendar/event/update")
                .put("entity_id", calendar.entityId)
                .put("uid", original.uid)
                .put("event", eventJson(draft.summary, draft.start, draft.end, draft.description, draft.location));
    }

    /** The calendar/event/delete message for the server's one copy of original (a single event). */
    public static JSONObject deleteRequest(CalendarSource2 calendar, CalendarEvent original, List<CalendarEvent> events)
            throws JSONException {
        checkCalendar(calendar, original, 2);
        checkSingleCopy(calendar, original, events);
        return new JSONObject()
                .put("id", 1)
                .put("type", "calendar/event/delete")
                .put("entity_id", calendar.entityId)
                .put("uid", original.uid);
    }

    private static JSONObject eventJson(String summary, String start, String end, String description, String location)
            throws JSONException {
        return new JSONObject()
                .put("summary", summary)
                .put("dtstart", start)
                .put("dtend", end)
                .put("description", text(description))
                .put("location", text(location));
    }

    /** The calendar must be the event's Home Assistant entity and have the feature bit (1 create, 2 delete, 4 update). */
    private static void checkCalendar(CalendarSource2 calendar, CalendarEvent original, int feature) {
        if (calendar.type != CalendarType.HOME_ASSISTANT || !calendar.entityId.equals(original.calendarId)
                || (calendar.features & feature) == 0) {
            throw new IllegalArgumentException("Calendar unavailable or read-only");
        }
    }

    private static void checkSingleCopy(CalendarSource2 calendar, CalendarEvent original, List<CalendarEvent> events) {
        if (original.uid == null || original.recurrenceId != null || original.rrule != null) {
            throw new IllegalArgumentException("Only a single Home Assistant event can be changed");
        }
        if (onlyCopy(calendar, original, events) == null) {
            throw new IllegalArgumentException("The event is not in Home Assistant once");
        }
    }

    /** The one event of the calendar with original's uid, or null when there is none or more than one. */
    private static CalendarEvent onlyCopy(CalendarSource2 calendar, CalendarEvent original, List<CalendarEvent> events) {
        CalendarEvent found = null;
        if (original.uid == null) {
            return null;
        }
        for (CalendarEvent event : events) {
            if (calendar.entityId.equals(event.calendarId) && original.uid.equals(event.uid)) {
                if (found != null) {
                    return null;
                }
                found = event;
            }
        }
        return found;
    }

    /** All-day: end date after start date; timed: end instant after start instant. Unparsable counts as invalid. */
    private static void checkTimes(boolean allDay, String start, String end) {
        boolean valid;
        try {
            valid = allDay
                    ? LocalDate.parse(end).isAfter(LocalDate.parse(start))
                    : OffsetDateTime.parse(end).toInstant().isAfter(OffsetDateTime.parse(start).toInstant());
        } catch (RuntimeException e) {
            valid = false;
        }
        if (!valid) {
            throw new IllegalArgumentException("The event must end after it starts");
        }
    }

    /** Equal text, or two date-times with offsets naming the same instant. */
    private static boolean sameTime(String a, String b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a.equals(b)) {
            return true;
        }
        try {
            return OffsetDateTime.parse(a).toInstant().equals(OffsetDateTime.parse(b).toInstant());
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
