/*
 * Stand-in for kotlinx.collections.immutable's Links of a persistent ordered set: the previous element
 * (vector) and the next one (toss), SharedRefs.EmptyRef at an end. Other names: SavedState (UiHelpers.kt).
 */
package unnamed;

public final class OrderedLinks {
    public final Object vector;
    public final Object toss;

    public OrderedLinks(Object previous, Object next) {
        this.vector = previous;
        this.toss = next;
    }
}
