/*
 * The stream filters of the iCalendar helpers, one class for several lambdas picked by kind:
 * kind 1 keeps the items that the owning ItemList does not hold (ItemList.compareTo counts them);
 * kind 8 keeps the map entries whose value is the owning ZoneId (ZoneIdCache).
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate<Object> {
    public final Object owner;
    public final byte kind;

    public FilterPredicate(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        if (kind == 8) {
            return owner.equals(((Map.Entry) item).getValue());
        }
        return !((ItemList) owner).items.contains(item);
    }
}
