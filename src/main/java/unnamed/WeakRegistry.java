/*
 * Provides one shared instance and one static WeakHashMap whose keys are held weakly, so entries
 * can go once their keys are no longer referenced elsewhere.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakRegistry {
    public static final WeakRegistry instance = new WeakRegistry();
    public static final WeakHashMap cache = new WeakHashMap();
}
