/*
 * Stand-in for Compose's SlotWriter as the change-list operations and FocusAndComposeUtils.drainUntil
 * see it (despite the drawing name): groups in pre-order, each with a node flag, a size (itself and
 * its descendants) and its recorded values; the writer stands in a parent group (parent, currentEnd)
 * at a current group (target). The stand-in Composer keeps its own slot tree and applies changes at
 * once, so this writer is only the change-list's plain model. Other names: Canvas in DhNodeExecutor
 * (the third argument of Operation.execute there, not android.graphics.Canvas).
 */
package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;

public final class Canvas2 {
    private static final class Group {
        final boolean node;
        int size = 1;
        final ArrayList<Object> values = new ArrayList<>();

        Group(boolean node) {
            this.node = node;
        }
    }

    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<Integer> parents = new ArrayList<>();
    private final IdentityHashMap<Object, Integer> anchors = new IdentityHashMap<>();

    /** The group the writer is inside (-1 at the root) and the end of that group. */
    public int parent = -1;
    public int currentEnd;
    /** The current group: where the next group goes, and what record writes to. */
    public int target;
    public boolean closed;

    public Canvas2() {
    }

    /** Inserts a new group at the current position and enters it. */
    public void startGroup(boolean isNode) {
        groups.add(target, new Group(isNode));
        for (int p : parents) {
            if (p >= 0) {
                groups.get(p).size++;
            }
        }
        if (parent >= 0) {
            groups.get(parent).size++;
        }
        parents.add(parent);
        parent = target;
        target++;
        currentEnd = parent + groups.get(parent).size;
    }

    /** Moves the current group to the end of the parent group. */
    public void skipToGroupEnd() {
        target = currentEnd;
    }

    /** Leaves the parent group: the current group becomes the one after it. */
    public void endGroup() {
        int end = parent >= 0 ? parent + groups.get(parent).size : groups.size();
        parent = parents.isEmpty() ? -1 : parents.remove(parents.size() - 1);
        target = end;
        currentEnd = parent >= 0 ? parent + groups.get(parent).size : groups.size();
    }

    public boolean isNode(int index) {
        return index >= 0 && index < groups.size() && groups.get(index).node;
    }

    /** Adds value to the values of the group at index. */
    public void record(int index, Object value) {
        groups.get(index).values.add(value);
    }

    /** Moves the current group forward by count groups (SlotWriter.advanceBy). */
    public void advanceBy(int count) {
        target += count;
    }

    /** An anchor for the group at index; indexOf gives its index back. */
    public Object anchor(int index) {
        Object a = new Object();
        anchors.put(a, index);
        return a;
    }

    public int indexOf(Object anchor) {
        Integer i = anchors.get(anchor);
        return i == null ? -1 : i;
    }

    /** Empties the writer (ResetSlots). */
    public void clear() {
        groups.clear();
        parents.clear();
        anchors.clear();
        parent = -1;
        currentEnd = 0;
        target = 0;
    }

    /** Closes the writer. */
    public void finish() {
        closed = true;
    }
}
