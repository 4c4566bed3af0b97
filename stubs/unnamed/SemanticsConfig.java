/*
 * Stand-in for Compose UI's SemanticsConfiguration: the semantics properties of a node, a map from a
 * semantics key (SemanticsKeys) to its value; properties is the key set the files test with contains().
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class SemanticsConfig {
    public final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();
    public final Set<Object> properties = values.keySet();
    public final Set<Map.Entry<Object, Object>> entries = values.entrySet();
    public boolean isMergingSemanticsOfDescendants;

    public void set(Object key, Object value) {
        values.put(key, value);
    }

    public Object getOrNull(Object key) {
        return values.get(key);
    }

    public boolean contains(Object key) {
        return values.containsKey(key);
    }
}
