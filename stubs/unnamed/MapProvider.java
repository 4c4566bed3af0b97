/*
 * Stand-in for Compose runtime's SaveableStateHolderImpl as its Saver reads it: getMap gives the saved
 * states by key (saveAll; the Saver stores nothing when it is empty).
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapProvider {
    private final Map<Object, Object> savedStates = new LinkedHashMap<>();

    public Map<Object, Object> getMap() {
        return savedStates;
    }
}
