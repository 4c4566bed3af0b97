/*
 * Stand-in for androidx.lifecycle's ViewModelStore: the view models of one owner, by key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ModelStore {
    public final Map<String, Object> models = new LinkedHashMap<>();

    public synchronized Object get(String key) {
        return models.get(key);
    }

    public synchronized void put(String key, Object model) {
        models.put(key, model);
    }

    public synchronized void clear() {
        models.clear();
    }
}
