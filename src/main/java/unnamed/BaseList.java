/*
 * Base of a read-only list as kotlin's AbstractList is seen from Java (java.util.AbstractList with
 * the read-only collection marker): subclasses give size() and get(int); indexOf, lastIndexOf,
 * equals and hashCode come from it. The int constructor argument is unused (the decompiled
 * subclass passes 0). PersistentList extends it.
 * Other names that denote it: none.
 */
package unnamed;

import java.util.AbstractList;

public abstract class BaseList extends AbstractList implements MappedMarker {
    public BaseList() {
    }

    public BaseList(int unused) {
        this();
    }
}
