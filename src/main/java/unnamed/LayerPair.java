/*
 * Immutable pair of two one-argument functions with no behavior of its own.
 */
package unnamed;

public final class LayerPair {
    public final OneArgFunction first;
    public final OneArgFunction second;

    public LayerPair(OneArgFunction first, OneArgFunction second) {
        this.first = first;
        this.second = second;
    }
}
