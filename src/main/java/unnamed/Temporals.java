/*
 * Temporal helpers of the recurrence code: isTimeBased tells a date-time or instant from a plain date.
 */
package unnamed;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;

public final class Temporals {
    private Temporals() {
    }

    /** True for values with a time of day (LocalDateTime, Zoned/OffsetDateTime, Instant); false for LocalDate. */
    public static boolean isTimeBased(Temporal temporal) {
        return temporal instanceof Instant || temporal.isSupported(ChronoUnit.HOURS);
    }
}
