/*
 * Stand-in for Compose foundation's LazyListScope (the receiver of a LazyColumn's content): item and
 * items add composable items, which LazyLists.lazyColumn composes in order. An item's content takes
 * (itemScope, composer, changed); an indexed item's content takes (itemScope, index, composer, changed).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyListScope {
    /** The LazyItemScope every item content receives. */
    public static final Object ITEM_SCOPE = new TodoScope() {
        @Override
        public String toString() {
            return "LazyItemScope";
        }
    };

    final List<Item> items = new ArrayList<>();

    /** LazyListScope.item(key, contentType, content). */
    public void item(Object key, Object contentType, Object content) {
        items.add(new Item(key, -1, content));
    }

    /** LazyListScope.items(count, key, contentType, itemContent): itemContent gets each index. */
    public void items(int count, Object key, Object contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            Object itemKey = key == null ? null : Composer.call(key, i);
            items.add(new Item(itemKey, i, itemContent));
        }
    }

    static final class Item {
        final Object key;
        final int index;
        final Object content;

        Item(Object key, int index, Object content) {
            this.key = key;
            this.index = index;
            this.content = content;
        }
    }
}
