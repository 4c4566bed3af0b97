/*
 * LazyListScope.item$default: adds one item with a key and the default (null) content type.
 */
package unnamed;

public final class LazyItems {
    private LazyItems() {
    }

    public static void item(LazyListScope scope, Object key, Object content, int defaults) {
        scope.item(key, null, content);
    }
}
