/*
 * A preference value holding a list of strings (for example a calendar's group ids or the
 * group order). Compares and hashes by the list. JSON kind "text_list".
 * No other names.
 */
package unnamed;

import java.util.List;

public final class TextListValue implements PrefValue {
    public final List values;
    public final List value;

    public TextListValue(List values) {
        values.getClass();
        this.values = values;
        this.value = values;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TextListValue && values.equals(((TextListValue) other).values));
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "TextList(values=" + values + ")";
    }
}
