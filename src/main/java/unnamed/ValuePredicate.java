/*
 * The Predicate ValueRangeList.addAll uses to find an element outside its range: kind 3 accepts an
 * Integer whose magnitude is not a valid value of the list's ValueRange (negatives are checked by
 * magnitude, as ValueRangeList.add does).
 */
package unnamed;

import java.util.function.Predicate;

public final class ValuePredicate implements Predicate {
    public final ValueRangeList list;
    public final byte kind;

    public ValuePredicate(ValueRangeList list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        int v = ((Integer) value).intValue();
        return !this.list.range.isValidIntValue(Math.abs((long) v));
    }
}
