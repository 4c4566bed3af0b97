/*
 * Stand-in for androidx.lifecycle's CreationExtras: keyed values a view-model factory may use (the
 * application under APPLICATION). EMPTY holds none.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CreationData {
    public static final String APPLICATION = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY";
    public static final CreationData EMPTY = new CreationData();

    public final Map<String, Object> values = new HashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public CreationData with(String key, Object value) {
        CreationData copy = new CreationData();
        copy.values.putAll(values);
        copy.values.put(key, value);
        return copy;
    }
}
