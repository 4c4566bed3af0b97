/*
 * Stand-in for Compose UI's ModifierLocal provide helpers (ModifierLocalModifierNode.provide): a node
 * publishes a value under a key to the nodes below it. provideInitial sets the first value, provide
 * replaces it; read returns what a node provides (the value producer is invoked when it is a
 * function). (A composer's currentLocals() map is CompositionLocalMap.)
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;

public final class LocalValues {
    private static final Map<Object, Map<Object, Object>> PROVIDED = new WeakHashMap<>();

    private LocalValues() {
    }

    public static synchronized void provide(Object node, Object key, Object value) {
        PROVIDED.computeIfAbsent(node, n -> new HashMap<>()).put(key, value);
    }

    public static void provideInitial(Object node, Object key, Object value) {
        provide(node, key, value);
    }

    public static synchronized Object read(Object node, Object key) {
        Map<Object, Object> values = PROVIDED.get(node);
        Object value = values == null ? null : values.get(key);
        return value instanceof Function0 ? ((Function0<?>) value).invoke() : value;
    }
}
