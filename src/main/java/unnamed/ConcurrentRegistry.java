/*
 * Holds one shared, raw-typed ConcurrentHashMap as a public final field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentRegistry {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
