package unnamed;

public interface Combiner {

    /**
     * Derives a key from all three values, then rebuilds the result through fromKey.
     */
    public default Value combine(Value a, Value b, Value c) {
        return fromKey(keyOf(a, b, c), a, b, c);
    }

    long keyOf(Value p0, Value p1, Value p2);

    Value fromKey(long p0, Value p1, Value p2, Value p3);

    Value fromKeyLenient(long p0, Value p1, Value p2, Value p3);

    boolean isLocked();
}
