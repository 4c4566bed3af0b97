/*
 * Read-only Map backed by a hash trie root and a stored entry count. Lookups hash the key, using 0
 * for null, and descend from the root at shift 0. Entry, key and value views are created fresh
 * over this map on each call. Every mutating Map method throws UnsupportedOperationException, so a
 * different map comes only from withoutKey, which returns a new instance.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PersistentMap implements Map, MutableEntryMarker {
    /**
     * Shared empty map starting from the empty trie node with size 0.
     */
    public static final PersistentMap EMPTY = new PersistentMap(HashTrieNode.EMPTY, 0);

    public final HashTrieNode root;
    /**
     * The count is stored rather than recomputed, so size and isEmpty are constant time and equals
     * can reject a size mismatch early.
     */
    public final int size;

    public PersistentMap(HashTrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public TrieMapBuilder createIterator() {
        return new TrieMapBuilder(this);
    }

    public TrieMapBuilder iterator() {
        return this.createIterator();
    }

    /**
     * Calls root.insert with the key's hash at shift 0. A null result means nothing changed, so
     * the same instance is returned. Otherwise a new map wraps the returned node, with size
     * growing by one only when result.added is set, so 4 becomes 5.
     */
    public final PersistentMap withoutKey(Object key, OwnerToken mutator) {
        UpdateResult result = root.insert(key != null ? key.hashCode() : 0, 0, key, mutator);
        return result == null ? this : new PersistentMap((HashTrieNode) result.node, this.size + (result.added ? 1 : 0));
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object key) {
        return root.containsKey(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public boolean containsValue(Object value) {
        // Values are not indexed, so this scans every entry, and its cost grows with the size of
        // the map.
        Set entries = this.entrySet();
        if (entries.isEmpty()) {
            return false;
        }
        for (Object element : entries) {
            if (sw0.f(((Map.Entry) element).getValue(), value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return new MapSetView(this, (byte) 0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        result = true;
        if (other == this) return result;
        if (other instanceof Map == false) return false;
        Map otherMap = (Map) other;
        // Any Map implementation can be equal to this one, and a size mismatch rejects at once.
        if (this.size != otherMap.size()) {
            return false;
        }

        Iterable entries = (Iterable) otherMap.entrySet();
        if (entries instanceof Collection && ((Collection) entries).isEmpty()) {
            return result;
        }

        Iterator iterator = entries.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }

            Object entry = iterator.next();
            // A null entry from the other map ends the check with false.
            if (entry == null) {
                result = false;
                break;
            }

            Map.Entry<?, ?> entry2 = (Map.Entry<?, ?>) entry;
            // The get-null test stops a false match. For example, another map holding k mapped to
            // null must not equal a map lacking k, even though get returns null for both.
            if (!sw0.f(entry2.getValue(), this.get(entry2.getKey())) || (this.get(entry2.getKey()) == null && !this.containsKey(entry2.getKey()))) {
                result = false;
                break;
            }
        }
        return result;
    }

    @Override
    public Object get(Object key) {
        return root.get(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the entry-set view, so it depends only on the entries, not on the
        // trie layout.
        return this.entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Set keySet() {
        return new MapSetView(this, (byte) 1);
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final String toString() {
        // Entries are joined with ", " between braces.
        return ListUtils.joinToString(this.entrySet(), ", ", "{", "}", new ToStringFunction(this, (byte) 1), 24);
    }

    @Override
    public final Collection values() {
        return new MapValuesView(this);
    }
}
