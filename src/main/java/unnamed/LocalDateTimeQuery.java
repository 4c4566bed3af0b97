/*
 * A TemporalQuery that converts any accessor to a LocalDateTime via LocalDateTime.from, which
 * throws DateTimeException when date or time fields are missing.
 */
package unnamed;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class LocalDateTimeQuery implements TemporalQuery, Serializable {
    @Override
    public final boolean equals(Object object) {
        // All instances of this exact class compare equal, and hashCode agrees by using the class
        // hash.
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class objectClass = object.getClass();
            if (this.getClass() == objectClass) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return LocalDateTimeQuery.class.hashCode();
    }

    @Override
    public final Object queryFrom(TemporalAccessor temporal) {
        return LocalDateTime.from(temporal);
    }
}
