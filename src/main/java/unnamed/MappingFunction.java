/*
 * A stream map step of the iCalendar helpers: kind 11 gives an item's text (ItemList.toString
 * joins the texts of its items).
 */
package unnamed;

import java.util.function.Function;

public final class MappingFunction implements Function<Object, Object> {
    public final byte kind;

    public MappingFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        return String.valueOf(item);
    }
}
