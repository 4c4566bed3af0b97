/*
 * Stand-in for kotlinx.collections.immutable's PersistentHashMap: an immutable map (count entries, its
 * root node) whose put and remove give new maps. The root is a copy-on-write node rather than a hash
 * trie: remove(hash, shift, key) answers the same node when the key is absent and null when the result
 * is empty. Other names: PersistentLinks (UiHelpers.kt).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PersistentLinkMap {
    public static final PersistentLinkMap EMPTY = new PersistentLinkMap(new Node(new HashMap<>()), 0);

    /** A map node: its entries, never changed after it is made. */
    public static final class Node {
        final Map<Object, Object> entries;

        Node(Map<Object, Object> entries) {
            this.entries = entries;
        }

        public Node remove(int keyHash, int shift, Object key) {
            if (!entries.containsKey(key)) {
                return this;
            }
            if (entries.size() == 1) {
                return null;
            }
            Map<Object, Object> copy = new HashMap<>(entries);
            copy.remove(key);
            return new Node(copy);
        }
    }

    public final Node root;
    public final int count;

    public PersistentLinkMap(Node root, int count) {
        this.root = root;
        this.count = count;
    }

    public Object get(Object key) {
        return root.entries.get(key);
    }

    public PersistentLinkMap put(Object key, Object value) {
        Map<Object, Object> copy = new HashMap<>(root.entries);
        boolean added = !copy.containsKey(key);
        copy.put(key, value);
        return new PersistentLinkMap(new Node(copy), added ? count + 1 : count);
    }
}
