/*
 * A trie node whose children sit in a SparseArray. Method a walks a CodepointEntry from index to
 * end, creating children as needed, and stores the entry in b at the last node.
 */
package unnamed;

import android.util.SparseArray;

public final class fb1 {

    public final SparseArray a;
    public CodepointEntry b;

    public fb1(int initialCapacity) {
        this.a = new SparseArray(initialCapacity);
    }

    public final void a(CodepointEntry node, int index, int end) {
        int key = node.a(index);
        SparseArray sparseArray = this.a;
        fb1 child = (fb1) sparseArray.get(key);
        if (child == null) {
            child = new fb1(1);
            sparseArray.put(node.a(index), child);
        }
        // For example, index 0 with end 2 creates or visits three levels, and the entry is stored
        // at the third.
        if (end > index) {
            child.a(node, index + 1, end);
        } else {
            child.b = node;
        }
    }
}
