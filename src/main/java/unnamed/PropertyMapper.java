/*
 * The property mappers of the recurrence-set expansion (java.util.function.Function, picked by kind):
 * 2 and 4 a DTSTART / DTEND / DUE property to its Temporal, 3 a DURATION property to its amount,
 * 5 and 8 an RRULE / EXRULE property to its RecurrenceRule, 6 an EXDATE property to its date list,
 * 7 a collection to a stream of its elements (for flatMap).
 */
package unnamed;

import java.util.Collection;
import java.util.function.Function;

public final class PropertyMapper implements Function {
    public final byte kind;

    public PropertyMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 2:
            case 4:
                return ((DateProperty) value).getTemporal();
            case 3:
                return TimePeriod.parseDuration(((ParsedProperty) value).getValue());
            case 5:
            case 8:
                return new RecurrenceRule(((ParsedProperty) value).getValue());
            case 6:
                return ((DateListProperty) value).getDates();
            case 7:
                return ((Collection) value).stream();
            default:
                throw new IllegalStateException("Unknown property mapper " + kind);
        }
    }
}
