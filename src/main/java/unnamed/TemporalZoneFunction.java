/*
 * A Function whose selector decides the input type. With id 0 it takes a ZonedTemporal and
 * re-zones its inner temporal; with any other id it wraps a plain Temporal with the fixed zone.
 */
package unnamed;

import java.time.ZoneId;
import java.time.temporal.Temporal;
import java.util.function.Function;

/**
 * A {@link Function} that puts a {@link ZonedTemporal} or a plain {@link Temporal} into a fixed zone,
 * depending on the selector.
 */
public final class TemporalZoneFunction implements Function {

    public final ZoneId zone;

    public final byte id;

    public TemporalZoneFunction(ZoneId zone, byte id) {
        this.id = id;
        this.zone = zone;
    }

    @Override
    public Object apply(Object from) {
        // Inputs are cast without checks, so the wrong input type for the selector throws
        // ClassCastException.
        return switch (id) {
            case 0 -> {
                ZonedTemporal temporal = (ZonedTemporal) from;
                yield temporal.withZone(temporal.getTemporal(), zone);
            }
            default -> ZonedTemporal.of((Temporal) from, zone);
        };
    }
}
