/*
 * Adapts AbstractList for subclasses that supply count and removeAt. It routes size() and
 * remove(int) to those two methods, so each operation has one implementation.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMutableList;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractSizedList extends AbstractList implements List, KMutableList {
    public AbstractSizedList(int i) {
        this();
    }

    public final Object remove(int i) {
        return removeAt(i);
    }

    public final int size() {
        return count();
    }

    public abstract int count();

    public abstract Object removeAt(int i);

    public AbstractSizedList() {
    }
}
