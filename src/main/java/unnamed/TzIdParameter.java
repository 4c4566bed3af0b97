/*
 * The TZID property parameter (ical4j's TzId): names the time zone of a date-time value. Resolves
 * to a java.time ZoneId: an IANA id as is, with a leading '/' (global id) dropped; a registry (a
 * ZoneIdCache) may be given and is asked first when it maps ids to zones.
 */
package unnamed;

import java.time.ZoneId;

public class TzIdParameter extends PropertyParameter {

    public TzIdParameter(String value) {
        super("TZID", value);
    }

    /**
     * The zone: the id itself, a short id (EST, ...), or the IANA id at the end of a prefixed id
     * such as /mozilla.org/20050126_1/Europe/Paris; an id that names no zone known here gives the
     * system default zone, as the event's local time is then the best guess.
     */
    public ZoneId toZoneId() {
        String id = value.startsWith("/") ? value.substring(1) : value;
        try {
            return ZoneId.of(id, ZoneId.SHORT_IDS);
        } catch (java.time.DateTimeException e) {
            String[] parts = id.split("/");
            for (int i = 1; i < parts.length; i++) {
                String tail = String.join("/", java.util.Arrays.copyOfRange(parts, i, parts.length));
                if (ZoneId.getAvailableZoneIds().contains(tail)) {
                    return ZoneId.of(tail);
                }
            }
            return ZoneId.systemDefault();
        }
    }

    /** The zone; the registry is used when it is a java.util.function.Function of id to ZoneId. */
    public ZoneId toZoneId(Object registry) {
        if (registry instanceof java.util.function.Function) {
            Object z = ((java.util.function.Function) registry).apply(value);
            if (z instanceof ZoneId) {
                return (ZoneId) z;
            }
        }
        return toZoneId();
    }
}
