/*
 * Body of an event row card (showCalendarItem): the event's title, its time ("All day" or start to
 * end in the device's zone) and its location when it has one. color is the calendar's colour and
 * weekHint the row's week index, both kept for the card's caller.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

public final class EventRowContent implements ComposeFunction3 {
    public final long color;
    public final CalendarEvent event;
    public final int weekHint;
    public final CalendarViewModel2 vm;

    public EventRowContent(long color, CalendarEvent event, int weekHint, CalendarViewModel2 vm) {
        this.color = color;
        this.event = event;
        this.weekHint = weekHint;
        this.vm = vm;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        DialogUi.text(c, event.title == null || event.title.isEmpty() ? "(No title)" : event.title);
        DialogUi.text(c, timeText(event));
        if (event.location != null && !event.location.isEmpty()) {
            DialogUi.text(c, event.location);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** "All day", or the start and end times in the device's zone and short local format. */
    public static String timeText(CalendarEvent event) {
        if (event.allDay) {
            return "All day";
        }
        DateTimeFormatter format = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
        Instant start = InstantParsing.parseOrNull(event.start);
        Instant end = InstantParsing.parseOrNull(event.end);
        if (start == null) {
            return "";
        }
        String text = start.atZone(ZoneId.systemDefault()).format(format);
        return end == null ? text : text + " \u2013 " + end.atZone(ZoneId.systemDefault()).format(format);
    }
}
