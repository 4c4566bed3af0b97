/*
 * Stand-in for Compose UI's RectManager rect list as the autofill manager reads it: the nodes by
 * semantics id (nodes) and their bounds (packedBounds, two longs per node at indexOf(node)).
 */
package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;

import java.util.ArrayList;

public class AutofillTree {
    public final SparseArray<Object> nodes = new SparseArray<>();
    public final PackedBounds packedBounds = new PackedBounds();
    private final ArrayList<Object> order = new ArrayList<>();

    /** Adds or moves node with its bounds. */
    public void put(int id, Object node, Rect bounds) {
        nodes.put(id, node);
        int i = order.indexOf(node);
        if (i < 0) {
            order.add(node);
            i = order.size() - 1;
        }
        packedBounds.set(2 * i, bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /** Index into packedBounds.values of node's first long, or -1. */
    public int indexOf(Object node) {
        int i = order.indexOf(node);
        return i < 0 ? -1 : 2 * i;
    }
}
