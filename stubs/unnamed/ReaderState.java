/*
 * ReaderState: the keys a ScopeHolder has in use (TaskAction kind 16 adds one with i).
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class ReaderState {
    public final Set<Object> keys = new LinkedHashSet<>();

    public void i(Object key) {
        keys.add(key);
    }
}
