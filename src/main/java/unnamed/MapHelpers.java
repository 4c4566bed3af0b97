/*
 * MapHelpers: Java-callable facade of kotlin's map functions (kotlin.collections.MapsKt):
 * mapCapacity (the HashMap capacity for an expected size), getValue (throws when the key is
 * missing), minus, toMap / mapOf / putAll over key-value pairs. getValue and minus take the key
 * before the map, as the decompiled callers pass them. The pairs may be kotlin.Pair, a Map.Entry
 * or the code's own pair classes (first/second or e/f), so they are read through pairPart.
 *
 * Other names that denote it: ae1, CollectionCapacity (its map members), MapsKt, SelectionAdapter,
 * MapCapacity, MapSizing, PlatformUtils (SyncTask; an alias subclass).
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public class MapHelpers {
    MapHelpers() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    public static int forSize(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    public static int capacity(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    public static int u(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    /** kotlin Map.getValue(key): the value, or NoSuchElementException when the key is missing. */
    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    public static <K, V> V t(K key, Map<K, ? extends V> map) {
        return getValue(key, map);
    }

    /** kotlin Map.minus(key): a new map without the key. */
    public static <K, V> Map<K, V> minus(K key, Map<? extends K, ? extends V> map) {
        return MapsKt.minus(map, key);
    }

    /** kotlin Iterable<Pair>.toMap(): a LinkedHashMap in iteration order (later keys win). */
    public static Map toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object pair : pairs) {
            map.put(pairPart(pair, true), pairPart(pair, false));
        }
        return map.isEmpty() ? EmptyMapHolder.INSTANCE : map;
    }

    public static Map C(Iterable pairs) {
        return toMap(pairs);
    }

    /** kotlin mapOf(vararg pairs). */
    public static Map mapOf(Object... pairs) {
        if (pairs.length == 0) {
            return EmptyMapHolder.INSTANCE;
        }
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        putAll(map, pairs);
        return map;
    }

    /** kotlin MutableMap.putAll(pairs). */
    public static void putAll(Map map, Object[] pairs) {
        for (Object pair : pairs) {
            map.put(pairPart(pair, true), pairPart(pair, false));
        }
    }

    public static void putAll(Map map, Iterable pairs) {
        for (Object pair : pairs) {
            map.put(pairPart(pair, true), pairPart(pair, false));
        }
    }

    /** The first (key) or second (value) part of a pair object. */
    static Object pairPart(Object pair, boolean first) {
        if (pair instanceof kotlin.Pair) {
            return first ? ((kotlin.Pair) pair).getFirst() : ((kotlin.Pair) pair).getSecond();
        }
        if (pair instanceof Map.Entry) {
            return first ? ((Map.Entry) pair).getKey() : ((Map.Entry) pair).getValue();
        }
        Class<?> type = pair.getClass();
        for (String name : first ? new String[]{"first", "e"} : new String[]{"second", "f"}) {
            try {
                Field field = type.getField(name);
                return field.get(pair);
            } catch (NoSuchFieldException | IllegalAccessException ignored) {
                // try the next name
            }
        }
        for (String name : first ? new String[]{"getFirst", "component1"} : new String[]{"getSecond", "component2"}) {
            try {
                Method method = type.getMethod(name);
                return method.invoke(pair);
            } catch (ReflectiveOperationException ignored) {
                // try the next name
            }
        }
        throw new IllegalArgumentException("Not a pair: " + type.getName());
    }
}
