/*
 * EmptyListHolder: kotlin's EmptyList object, the one immutable empty list (what emptyList() and
 * listOf() give). The singleton is reachable under every field name the callers read: INSTANCE,
 * e, value, LIST, EMPTY_LIST, EMPTY.
 *
 * Other names that denote it: pa0, EmptyItems, EmptyList, EmptyCollections, EmptyLists,
 * EmptyItemList, c90.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class EmptyListHolder extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyListHolder INSTANCE = new EmptyListHolder();
    public static final EmptyListHolder e = INSTANCE;
    public static final EmptyListHolder value = INSTANCE;
    public static final EmptyListHolder LIST = INSTANCE;
    public static final EmptyListHolder EMPTY_LIST = INSTANCE;
    public static final EmptyListHolder EMPTY = INSTANCE;

    private EmptyListHolder() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
