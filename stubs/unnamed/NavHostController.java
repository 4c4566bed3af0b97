/*
 * Stand-in for Compose's SnapshotStateList (mutableStateListOf()), as the main screen keeps its tab
 * history in it: a list whose reads are recorded like a MutableState read and whose writes recompose
 * the readers. (The name is the map's; it is the history list, not a navigation controller.)
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public final class NavHostController extends AbstractList<Object> implements RandomAccess {
    private final ArrayList<Object> items = new ArrayList<>();
    private final SnapshotMutableState<Integer> version = new SnapshotMutableState<>(0);

    private void read() {
        version.getValue();
    }

    private void written() {
        version.setValue(version.getValue() + 1);
    }

    @Override
    public Object get(int index) {
        read();
        return items.get(index);
    }

    @Override
    public int size() {
        read();
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object old = items.set(index, element);
        written();
        return old;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        written();
    }

    @Override
    public Object remove(int index) {
        Object old = items.remove(index);
        written();
        return old;
    }
}
