/*
 * Bidirectional, mutable list iterator over a VectorBuilder that keeps elements in a trie of
 * 32-wide leaves under root, plus a separate tail array. Positions inside the trie are read
 * through a LeafTrieIterator, and positions past it are read from tail directly. Every operation
 * first compares expectedModCount with the builder's count and throws
 * ConcurrentModificationException on a mismatch. add, remove and set resync that count and rebuild
 * the leaf iterator, because the builder's trie may have changed shape.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class ListIterator2 extends BaseListIterator {

    public final VectorBuilder vector;
    /**
     * Builder mod count at the last sync; a change made by anything other than this iterator makes
     * its next call fail.
     */
    public int expectedModCount;
    /**
     * Index of the element last returned by next or previous, or -1 before any move and after add
     * or remove; remove and set throw IllegalStateException while it is -1.
     */
    public int lastIndex;
    /**
     * Null when the builder has no trie root, in which case every element is read from tail.
     */
    public LeafTrieIterator leafIterator;

    public ListIterator2(VectorBuilder vector, int index) {
        super(index, vector.size);
        this.vector = vector;
        this.expectedModCount = vector.getModCount();
        this.lastIndex = -1;
        resetLeaf();
    }

    public final void checkModCount() {
        if (this.expectedModCount != this.vector.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // unnamed.BaseListIterator, java.util.ListIterator, java.util.Iterator
    public final void add(Object obj) {
        checkModCount();
        this.vector.add(this.index, obj);
        this.index++;
        this.size = this.vector.getSize();
        this.expectedModCount = this.vector.getModCount();
        this.lastIndex = -1;
        resetLeaf();
    }

    public final void resetLeaf() {
        Object[] root = this.vector.root;
        if (root == null) {
            this.leafIterator = null;
            return;
        }
        // Number of elements held in the trie: size minus one, rounded down to a multiple of 32,
        // so the last leaf's worth stays in tail. Size 70 gives 64; size 64 gives 32.
        int rootSize = (this.vector.size - 1) & (-32);
        // A cursor beyond the trie is clamped to the trie's end.
        int leafIndex = Math.min(this.index, rootSize);
        // Each trie level indexes 5 bits, so rootShift / 5 counts the levels above the leaves, and
        // the height adds one for the leaf level.
        int levels = this.vector.rootShift / 5;
        LeafTrieIterator trieIterator = this.leafIterator;
        if (trieIterator == null) {
            this.leafIterator = new LeafTrieIterator(root, leafIndex, rootSize, levels + 1);
            return;
        }
        trieIterator.index = leafIndex;
        trieIterator.size = rootSize;
        trieIterator.height = levels + 1;
        // The existing path array is replaced only when it is shorter than the new height.
        if (trieIterator.path.length < levels + 1) {
            trieIterator.path = new Object[levels + 1];
        }
        trieIterator.path[0] = root;
        // At the trie's end the path is filled for index leafIndex - 1, the last trie element, and
        // isInRightEdge marks that the cursor sits past it.
        int atEdge = leafIndex == rootSize ? 1 : 0;
        trieIterator.isInRightEdge = atEdge != 0;
        trieIterator.fillPath(leafIndex - atEdge, 1);
    }

    @Override // unnamed.BaseListIterator, java.util.ListIterator, java.util.Iterator
    public final Object next() {
        checkModCount();
        if (!hasNext()) {
            Logger.noSuchElement();
            return null;
        }
        // The index is recorded before advancing, so set and remove act on the element just
        // returned.
        this.lastIndex = this.index;
        LeafTrieIterator trieIterator = this.leafIterator;
        if (trieIterator == null) {
            Object[] tail = this.vector.tail;
            int current = this.index;
            this.index = current + 1;
            return tail[current];
        }
        // Once the trie iterator is exhausted, tail is read with the index offset by the trie's
        // size; with 64 trie elements, index 66 reads tail[2].
        if (trieIterator.hasNext()) {
            this.index++;
            return trieIterator.next();
        }
        Object[] tail = this.vector.tail;
        int current = this.index;
        this.index = current + 1;
        return tail[current - trieIterator.size];
    }

    @Override // unnamed.BaseListIterator, java.util.ListIterator, java.util.Iterator
    public final Object previous() {
        checkModCount();
        if (!hasPrevious()) {
            Logger.noSuchElement();
            return null;
        }
        this.lastIndex = this.index - 1;
        LeafTrieIterator trieIterator = this.leafIterator;
        if (trieIterator == null) {
            Object[] tail = this.vector.tail;
            int current = this.index - 1;
            this.index = current;
            return tail[current];
        }
        int trieSize = trieIterator.size;
        int current = this.index;
        // Only when the cursor is strictly past the trie is the previous element in tail; at a
        // cursor equal to the trie size it is the trie's last element, so the leaf iterator steps
        // back.
        if (current > trieSize) {
            Object[] tail = this.vector.tail;
            int previousIndex = current - 1;
            this.index = previousIndex;
            return tail[previousIndex - trieSize];
        }
        this.index = current - 1;
        return trieIterator.previous();
    }

    @Override // unnamed.BaseListIterator, java.util.Iterator
    public final void remove() {
        checkModCount();
        int last = this.lastIndex;
        if (last == -1) {
            throw new IllegalStateException();
        }
        this.vector.removeAt(last);
        int removed = this.lastIndex;
        // After next, the removed element lies before the cursor, so the cursor moves back onto
        // its slot; after previous, the cursor already points there and stays.
        if (removed < this.index) {
            this.index = removed;
        }
        this.size = this.vector.getSize();
        this.expectedModCount = this.vector.getModCount();
        this.lastIndex = -1;
        resetLeaf();
    }

    @Override // unnamed.BaseListIterator, java.util.ListIterator
    public final void set(Object obj) {
        checkModCount();
        int last = this.lastIndex;
        if (last == -1) {
            throw new IllegalStateException();
        }
        // lastIndex is kept, so repeated set calls target the same element, unlike add and remove,
        // which clear it.
        this.vector.set(last, obj);
        this.expectedModCount = this.vector.getModCount();
        resetLeaf();
    }
}
