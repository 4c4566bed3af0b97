/*
 * A date or date-time valued iCalendar property (ical4j's DateProperty): DTSTART, DTEND, DUE,
 * RECURRENCE-ID, DTSTAMP, CREATED, LAST-MODIFIED. The value is parsed into a java.time Temporal:
 * VALUE=DATE or an 8-digit value gives a LocalDate; a date-time ending in Z gives an Instant; with
 * a TZID parameter a ZonedDateTime in that zone; otherwise a floating LocalDateTime.
 * getTemporal returns it, formatValue writes it back in iCalendar form.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.Temporal;
import java.util.Optional;

public class DateProperty extends ParsedProperty {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss");

    public Temporal temporal;

    public DateProperty(String name) {
        super(name);
    }

    public DateProperty(String name, PropertyParameters parameters) {
        super(name, parameters);
    }

    public DateProperty(String name, PropertyParameters parameters, String value) {
        super(name, parameters);
        setValue(value);
    }

    public Temporal getTemporal() {
        return temporal;
    }

    /** Same as getTemporal (ical4j's getDate). */
    public Temporal getDate() {
        return temporal;
    }

    public void setTemporal(Temporal value) {
        this.temporal = value;
    }

    @Override
    public void setValue(String value) {
        this.temporal = value == null || value.isEmpty() ? null : parse(value.trim(), parameters);
    }

    @Override
    public String formatValue() {
        return temporal == null ? "" : format(temporal);
    }

    /** Parses one DATE or DATE-TIME value with the given parameters (VALUE, TZID). */
    public static Temporal parse(String text, PropertyParameters parameters) {
        boolean dateOnly = text.length() == 8 || ValueType.DATE.equals(parameters.getParameter("VALUE").orElse(null));
        if (dateOnly) {
            return LocalDate.parse(text.substring(0, 8), DATE);
        }
        if (text.endsWith("Z") || text.endsWith("z")) {
            return LocalDateTime.parse(text.substring(0, text.length() - 1), DATE_TIME).toInstant(ZoneOffset.UTC);
        }
        LocalDateTime local = LocalDateTime.parse(text, DATE_TIME);
        Optional tzid = parameters.getParameter("TZID");
        if (tzid.isPresent()) {
            ZoneId zone = tzid.get() instanceof TzIdParameter
                    ? ((TzIdParameter) tzid.get()).toZoneId()
                    : new TzIdParameter(((PropertyParameter) tzid.get()).getValue()).toZoneId();
            return local.atZone(zone);
        }
        return local;
    }

    /** Writes a Temporal in iCalendar form: 20240131, 20240131T090000 or 20240131T080000Z. */
    public static String format(Temporal t) {
        if (t instanceof LocalDate) {
            return DATE.format((LocalDate) t);
        }
        if (t instanceof LocalDateTime) {
            return DATE_TIME.format((LocalDateTime) t);
        }
        if (t instanceof ZonedDateTime) {
            ZonedDateTime z = (ZonedDateTime) t;
            if (z.getZone() instanceof ZoneOffset && ((ZoneOffset) z.getZone()).getTotalSeconds() == 0) {
                return DATE_TIME.format(z.toLocalDateTime()) + "Z";
            }
            return DATE_TIME.format(z.toLocalDateTime());
        }
        if (t instanceof OffsetDateTime) {
            return DATE_TIME.format(((OffsetDateTime) t).atZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()) + "Z";
        }
        if (t instanceof Instant) {
            return DATE_TIME.format(LocalDateTime.ofInstant((Instant) t, ZoneOffset.UTC)) + "Z";
        }
        return t.toString();
    }
}
