package unnamed;

/**
 * Holds two functions, first and second, with no behaviour of its own.
 */
public final class LayerPair {
    public final UnaryFunction first;
    public final UnaryFunction second;

    public LayerPair(UnaryFunction first, UnaryFunction second) {
        this.first = first;
        this.second = second;
    }
}
