/*
 * Writes events as an iCalendar (RFC 5545) document: one VEVENT per event with the given UID, DTSTAMP
 * now, SUMMARY, DTSTART/DTEND (VALUE=DATE days for all-day events, UTC times otherwise), LOCATION,
 * DESCRIPTION and RRULE when set; text escaped, lines folded at 75 octets, CRLF line ends. At most 50
 * events and 2 MiB, otherwise IllegalArgumentException. Other names: IcsFormat (buildIcs, formatter).
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Builds an iCalendar document as UTF-8 bytes: write emits the calendar header, one event block
 * per list entry and the footer, and passes every content line through line, which folds it and
 * adds CRLF. Text values go through escape first, while RRULE is written as given. The events and
 * uids lists are paired by index. The byte-size limit can only be checked after the whole document
 * is encoded.
 */
public final class IcsWriter {
    /** UTC date-time form of DTSTAMP, DTSTART and DTEND. */
    public static final DateTimeFormatter DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'", Locale.ROOT)
            .withZone(ZoneOffset.UTC);
    /**
     * dateFormat and formatter are aliases of DATE_TIME_FORMAT, the same instance.
     */
    public static final DateTimeFormatter dateFormat = DATE_TIME_FORMAT;
    public static final DateTimeFormatter formatter = DATE_TIME_FORMAT;
    /**
     * Has no zone; it formats only LocalDate values for all-day DTSTART and DTEND.
     */
    private static final DateTimeFormatter DAY_FORMAT = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.ROOT);

    private IcsWriter() {
    }

    public static byte[] write(List events, List uids, Instant now) {
        // uids must have exactly one entry per event; a mismatch throws the same exception as more
        // than 50 events.
        if (events.size() > 50 || events.size() != uids.size()) {
            throw new IllegalArgumentException("Too many events to export");
        }
        StringBuilder out = new StringBuilder();
        line(out, "BEGIN:VCALENDAR");
        line(out, "VERSION:2.0");
        line(out, "PRODID:-//HAM//Home Agenda Manager//EN");
        for (int i = 0; i < events.size(); i++) {
            CalendarEvent event = (CalendarEvent) events.get(i);
            line(out, "BEGIN:VEVENT");
            line(out, "UID:" + (UUID) uids.get(i));
            line(out, "DTSTAMP:" + DATE_TIME_FORMAT.format(now));
            line(out, "SUMMARY:" + escape(event.title));
            if (event.allDay) {
                LocalDate start = event.startDate();
                // Only the first 10 characters of end are read as an ISO date; a shorter or null
                // end leaves no end date.
                LocalDate end = event.end != null && event.end.length() >= 10 ? LocalDate.parse(event.end.substring(0, 10)) : null;
                line(out, "DTSTART;VALUE=DATE:" + DAY_FORMAT.format(start));
                // DTEND is exclusive, so a missing end, or one not after start, becomes the day
                // after start.
                line(out, "DTEND;VALUE=DATE:" + DAY_FORMAT.format(end != null && end.isAfter(start) ? end : start.plusDays(1L)));
            } else {
                Instant start = InstantParsing.parseOrNull(event.start);
                Instant end = InstantParsing.parseOrNull(event.end);
                if (start == null) {
                    throw new IllegalArgumentException("Event time is unavailable");
                }
                line(out, "DTSTART:" + DATE_TIME_FORMAT.format(start));
                // A missing or unparsable end gives an event that ends at its start.
                line(out, "DTEND:" + DATE_TIME_FORMAT.format(end != null ? end : start));
            }
            if (event.location != null && !event.location.isEmpty()) {
                line(out, "LOCATION:" + escape(event.location));
            }
            if (event.description != null && !event.description.isEmpty()) {
                line(out, "DESCRIPTION:" + escape(event.description));
            }
            if (event.rule != null && !event.rule.isEmpty()) {
                line(out, "RRULE:" + event.rule);
            }
            line(out, "END:VEVENT");
        }
        line(out, "END:VCALENDAR");
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        // The limit applies to the encoded bytes, 2,097,152, not to the character count.
        if (bytes.length > 2 * 1024 * 1024) {
            throw new IllegalArgumentException("Export is larger than 2 MiB");
        }
        return bytes;
    }

    public static byte[] buildIcs(List events, List uids, Instant now) {
        return write(events, uids, now);
    }

    private static String escape(String text) {
        if (text == null) {
            return "";
        }
        // Backslashes are escaped first so the backslashes added for ; , and newlines are not
        // doubled. CRLF is replaced before LF so it becomes one \n, not two.
        return text.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace("\r\n", "\\n").replace("\n", "\\n");
    }

    /** Appends one content line, folded so no physical line is longer than 75 octets. */
    private static void line(StringBuilder out, String text) {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int octets = 0;
        // Works in whole code points, so a fold never splits a multi-byte UTF-8 character.
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            byte[] bytes = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8);
            if (octets + bytes.length > 75) {
                out.append(new String(line.toByteArray(), StandardCharsets.UTF_8)).append("\r\n ");
                line.reset();
                // The continuation line starts with a space, which counts as one octet. Example:
                // 80 ASCII characters give 75, then a line of a space plus 5 characters.
                octets = 1;
            }
            line.write(bytes, 0, bytes.length);
            octets += bytes.length;
            i += Character.charCount(cp);
        }
        out.append(new String(line.toByteArray(), StandardCharsets.UTF_8)).append("\r\n");
    }
}
