/*
 * Stand-in for kotlinx.collections.immutable's PersistentOrderedSet as UiHelpers.updateState unlinks a
 * key from it: the first element (value), the last element (third) and a persistent map (map) from each
 * element to its OrderedLinks (previous and next element, SharedRefs.EmptyRef at an end). The
 * collections-immutable library is not on the class path. Other names: StateValue (UiHelpers.kt only;
 * the other files' StateValue is another thing).
 */
package unnamed;

public final class OrderedLinkSet {
    public static final OrderedLinkSet EMPTY = new OrderedLinkSet(SharedRefs.EmptyRef, SharedRefs.EmptyRef, PersistentLinkMap.EMPTY);

    public final Object value;
    public final Object third;
    public final PersistentLinkMap map;

    public OrderedLinkSet(Object first, Object last, PersistentLinkMap map) {
        this.value = first;
        this.third = last;
        this.map = map;
    }

    public int size() {
        return map.count;
    }

    public boolean contains(Object element) {
        return map.get(element) != null;
    }

    /** The set with element added at the end (the same set when it is already there). */
    public OrderedLinkSet add(Object element) {
        if (contains(element)) {
            return this;
        }
        if (map.count == 0) {
            return new OrderedLinkSet(element, element, map.put(element, new OrderedLinks(SharedRefs.EmptyRef, SharedRefs.EmptyRef)));
        }
        OrderedLinks lastLinks = (OrderedLinks) map.get(third);
        PersistentLinkMap links = map.put(third, new OrderedLinks(lastLinks.vector, element))
                .put(element, new OrderedLinks(third, SharedRefs.EmptyRef));
        return new OrderedLinkSet(value, element, links);
    }
}
