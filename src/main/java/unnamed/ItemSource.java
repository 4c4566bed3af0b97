/*
 * The receiver of a semantics block: a node's semantics configuration that stores values under
 * semantics property keys. put is the one operation; set and a are the other names the callers
 * use for it. Also known as SemanticsPropertyReceiver.
 */
package unnamed;

public interface ItemSource {
    void put(Object key, Object value);

    default void set(Object key, Object value) {
        put(key, value);
    }

    default void a(Object key, Object value) {
        put(key, value);
    }
}
