/*
 * App-side event selection helpers. filterVisible applies the user's calendar choices to a list
 * of events (HamAgendaWidget.loadAgenda; the same rules as the agenda screens):
 * - Android (device) events count only when Android calendars are enabled in HAM, READ_CALENDAR
 *   is granted and the event's calendar id ("android:<id>") is among the visible device calendars;
 * - CalDAV events only when their calendar id ("dav:<account>:...") is among the visible DAV
 *   selections, ICS events only when theirs ("ics:<id>") is among the visible ICS selections;
 * - Home Assistant events are all kept (their selection is made when they are fetched);
 * - unless includeHidden, events of calendars the user hid (CalendarPreferences.hidden) and of
 *   confirmed mirror copies the user hid (CalendarPreferences.mirrorHidden) are dropped.
 * The order of the events is kept.
 * The map joins Compose padding/border/shape helpers and a coroutine helper under this name in
 * other files: the padding ones (shapeModifier, dayHeaderPadding, paddingValues, paddingSymmetric)
 * and withPadding are here as aliases handing on to the padding stand-ins (ScaffoldFactory, ContextSupport);
 * buildShape, createUndispatchedScope, border and the event checks verifyUpdate/verifyDelete are not.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CalendarEventUtils {
    private CalendarEventUtils() {
    }

    /** Compose's Modifier.padding(paddingValues) (HomeScreenLambda's content padding: the scaffold's PaddingValues, ContentInsets here). */
    public static Modifier shapeModifier(Modifier modifier, ContentInsets padding) {
        return ScaffoldFactory.withPadding(modifier, padding);
    }

    /** Compose's Modifier.padding(horizontal, vertical) in dp. */
    public static Modifier dayHeaderPadding(Modifier modifier, float horizontal, float vertical) {
        return ContextSupport.paddingHV(modifier, horizontal, vertical);
    }

    /** Compose's Modifier.padding(start, top, end, bottom) in dp with the defaults mask (bits 1/2/4/8). */
    public static Modifier paddingValues(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ContextSupport.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** Compose's Modifier.padding(horizontal, vertical) in dp. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ContextSupport.paddingHV(modifier, horizontal, vertical);
    }

    /** Compose's Modifier.padding(horizontal, vertical) in dp with the defaults mask (bit 1: horizontal, bit 2: vertical default to 0). */
    public static Modifier withPadding(Modifier modifier, float horizontal, float vertical, int mask) {
        return ContextSupport.paddingHV(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    public static List filterVisible(Iterable events, CalendarPreferences preferences, boolean androidEnabled,
            boolean androidPermitted, Set visibleAndroidIds, boolean includeHidden, Set visibleDavIds, Set visibleIcsIds) {
        List result = new ArrayList();
        for (Object item : events) {
            CalendarEvent event = (CalendarEvent) item;
            String calendarId = event.calendarId;
            boolean selected;
            switch (event.provider) {
                case ANDROID:
                    selected = androidEnabled && androidPermitted && visibleAndroidIds.contains(calendarId);
                    break;
                case CALDAV:
                    selected = visibleDavIds.contains(calendarId);
                    break;
                case ICS:
                    selected = visibleIcsIds.contains(calendarId);
                    break;
                default:
                    selected = true;
                    break;
            }
            if (!selected) {
                continue;
            }
            if (!includeHidden && preferences != null
                    && (preferences.hidden.contains(calendarId) || preferences.mirrorHidden.contains(calendarId))) {
                continue;
            }
            result.add(event);
        }
        return result;
    }
}
