/*
 * A stream map step of the iCalendar text lists: kind 6 escapes an item for a TEXT value
 * (CommaSeparatedList.toString joins the escaped items with commas).
 * Other names: EscapeFunction (CommaSeparatedSet, the same lambda).
 */
package unnamed;

import java.util.function.Function;

public final class ValueMapper implements Function<Object, Object> {
    public final byte kind;

    public ValueMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        return ParsedProperty.escape(String.valueOf(item));
    }
}
