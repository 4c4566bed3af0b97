/*
 * Abstract base for lists whose change operations return a PersistentList instead of altering
 * state in place. Subclasses implement positional insert, append, remove, set, filter and a
 * builder. Shared read behaviour is derived here: membership goes through indexOf, both iterators
 * through listIterator(int), bulk append through the builder, and subList through a view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentList extends BaseList
{
    // =========================================================================
    // Abstract methods
    // =========================================================================

    public abstract PersistentList insertAt(int i, Object obj);

    public abstract PersistentList append(Object obj);

    public abstract PersistentListBuilder builder();

    public abstract PersistentList filter(ElementPredicate predicate);

    public abstract PersistentList removeAt(int i);

    public abstract PersistentList setAt(int i, Object obj);

    // =========================================================================
    // Members
    // =========================================================================

    public PersistentList()
    {
        super(0);
    }

    @Override
    public final boolean contains(Object element)
    {
        // Any element for which indexOf reports -1 counts as absent, so equality and null handling
        // follow indexOf.
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements)
    {
        Iterable iterable = (Iterable) elements;
        // An empty collection is contained trivially; the shortcut returns true without creating
        // an iterator, and the loop stops at the first missing element.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty())
            return true;
        for (Object e : iterable)
        {
            if (!contains(e))
                return false;
        }
        return true;
    }

    public PersistentList appendAll(Collection elements)
    {
        PersistentListBuilder builder = builder();
        // Every element goes through the builder in the collection's iteration order before a
        // single build() produces the result.
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public final Iterator iterator()
    {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator()
    {
        return listIterator(0);
    }

    @Override
    public final List subList(int startIndex, int endIndex)
    {
        return new SubListView(this, startIndex, endIndex);
    }
}
