/*
 * The agenda's date helpers under the name CalendarEventItem and MonthGridContent use: a thin holder
 * that hands on to DateFormatHolder (the one class of this thing). FORMATTER is its ISO date format;
 * formatTime prints an event's start or end text as "HH:mm" in the device's zone (the text as it is
 * when it is not a time); eventsOn is DateFormatHolder.eventsOn.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public final class DateFormats {
    public static final DateTimeFormatter FORMATTER = DateFormatHolder.formatter;

    private DateFormats() {
    }

    public static String formatTime(String text) {
        ZonedDateTime time = text == null ? null : CalendarEvent.parseTime(text, ZoneId.systemDefault());
        return time == null ? String.valueOf(text) : time.format(DateFormatHolder.TIME_FORMATTER);
    }

    public static List<CalendarEvent> eventsOn(Iterable events, LocalDate day) {
        return DateFormatHolder.eventsOn(events, day);
    }
}
