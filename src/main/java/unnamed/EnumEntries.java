/*
 * kotlin.enums.EnumEntries as the decompiled code calls it (getSize() and get(index), the names a
 * kotlin List has when Java code reaches its property size): an enum's constants in declaration order,
 * unmodifiable. Built with new EnumEntries<>(values()).
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EnumEntries<E extends Enum<E>> extends AbstractList<E> implements RandomAccess {
    private final E[] entries;

    public EnumEntries(E[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    public int getSize() {
        return entries.length;
    }

    @Override
    public int size() {
        return entries.length;
    }
}
