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

    // Other names (Compose's VectorizedAnimationSpec, as Duration2 callers name it): toNanos = keyOf
    // (getDurationNanos), pickDefault = fromKey (getVelocityFromNanos: combine is getEndVelocity),
    // selectByTime = fromKeyLenient (getValueFromNanos). DurationSource hands the other way round.
    default long toNanos(Value p0, Value p1, Value p2) {
        return keyOf(p0, p1, p2);
    }

    default Value pickDefault(long p0, Value p1, Value p2, Value p3) {
        return fromKey(p0, p1, p2, p3);
    }

    default Value selectByTime(long p0, Value p1, Value p2, Value p3) {
        return fromKeyLenient(p0, p1, p2, p3);
    }
}
