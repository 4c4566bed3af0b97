/*
 * Stand-in for Compose UI's RectManager: the registry of the layout nodes whose bounds the owner tracks
 * (for autofill and focus). Without measuring, every node's bounds are empty; the registry keeps which
 * node ids are registered.
 */
package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;

public class RectRegistry {
    private final SparseArray<Rect> rects = new SparseArray<>();

    public void register(LayoutNode node) {
        rects.put(node.layoutId, new Rect());
    }

    public void unregister(LayoutNode node) {
        rects.remove(node.layoutId);
    }

    public boolean contains(int id) {
        return rects.indexOfKey(id) >= 0;
    }

    public Rect get(int id) {
        return rects.get(id);
    }
}
