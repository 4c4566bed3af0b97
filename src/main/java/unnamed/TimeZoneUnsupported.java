/*
 * Mixin for UTC-only properties: both time-zone setters throw UnsupportedOperationException unless
 * an implementer overrides them.
 */
package unnamed;

public interface TimeZoneUnsupported {
    default void setTimeZone(java.util.TimeZone timeZoneInfo) {
        throw new UnsupportedOperationException("UTC properties don't support timezones");
    }

    default void clearTimeZone() {
        throw new UnsupportedOperationException("UTC properties don't support timezones");
    }
}
