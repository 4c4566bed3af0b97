/*
 * Stand-in for Compose's (Persistent)CompositionLocalMap: the locals in scope at a composer position,
 * as composer.currentLocals() answers; immutable, each provider makes a new map over its parent. Other
 * names of it: ComposeLocals, LocalValues, LocalsMap, LocalMap, ComposerSlot, ComposeSlots,
 * PersistentCompositionLocalMap, ct1, qo1.
 */
package unnamed;

import java.util.IdentityHashMap;

public final class CompositionLocalMap implements LocalsReader {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new IdentityHashMap<>());

    private final IdentityHashMap<Object, Object> values;

    private CompositionLocalMap(IdentityHashMap<Object, Object> values) {
        this.values = values;
    }

    public CompositionLocalMap plus(ProvidedValue... provided) {
        IdentityHashMap<Object, Object> copy = new IdentityHashMap<>(values);
        for (ProvidedValue p : provided) {
            copy.put(p.local, p.value);
        }
        return new CompositionLocalMap(copy);
    }

    public boolean contains(Object local) {
        return values.containsKey(local);
    }

    /** The provided value of local, else its default (a key without a default reads as null). */
    public Object read(Object local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        if (local instanceof CompositionLocal) {
            return ((CompositionLocal<?>) local).defaultValue();
        }
        return null;
    }

    public Object get(Object local) {
        return read(local);
    }

    /** Compose's CompositionLocalMap.read(local) as Geometry.kt calls it (j10.z). */
    public static Object z(CompositionLocalMap map, Object local) {
        return map.read(local);
    }
}
