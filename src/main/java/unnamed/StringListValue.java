/*
 * A property parameter whose value is a comma-separated list of texts, such as TYPE=WORK,VOICE
 * (kind 6: TYPE). values gives the items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringListValue extends PropertyParameter {
    public final byte kind;

    public StringListValue(String value, byte kind) {
        super(kind == 6 ? "TYPE" : "X-LIST", value);
        this.kind = kind;
    }

    public List<String> values() {
        List<String> items = new ArrayList<>();
        if (value != null) {
            for (String item : value.split(",")) {
                if (!item.isEmpty()) {
                    items.add(item);
                }
            }
        }
        return items;
    }
}
