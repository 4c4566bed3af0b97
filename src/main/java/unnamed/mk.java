/*
 * Obfuscated lambda class (set A) that turns a value into text; kind 19: a map entry of a
 * problem and its count, written "problem: count" (the recurrence issues of EventRead's summary).
 */
package unnamed;

import java.util.Map;

public final class mk implements OneArgFunction {
    public final byte kind;

    public mk(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (value instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
            return entry.getKey() + ": " + entry.getValue();
        }
        return String.valueOf(value);
    }
}
