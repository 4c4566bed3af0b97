/*
 * EntryFormatter: turns one map entry into the line "key<TAB>value" that CalendarStore joins with
 * newlines for the saved colours (kind 6) and order (kind 5) maps; the loading side splits each line
 * at its first tab (the format ObjectMapper uses too). Other names: ColorEntryFormatter.
 */
package unnamed;

import java.util.Map;

public final class EntryFormatter implements OneArgFunction {
    public final byte kind;

    public EntryFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Map.Entry entry = (Map.Entry) value;
        return entry.getKey() + "\t" + entry.getValue();
    }
}
