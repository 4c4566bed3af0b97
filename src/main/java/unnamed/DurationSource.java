package unnamed;

public interface DurationSource extends Combiner {
    public abstract int getIntervalSeconds();
    public abstract int getStepCount();
    @Override
    default long toNanos(Value first, Value second, Value third) {
        int intervalSeconds = getIntervalSeconds();
        return (getStepCount() + intervalSeconds) * 1000000L;
    }

    // Combiner's names hand on to the ones implementers write (toNanos, pickDefault, selectByTime);
    // a duration-based spec always ends (isInfinite = false).
    @Override
    default long keyOf(Value p0, Value p1, Value p2) {
        return toNanos(p0, p1, p2);
    }

    @Override
    default Value fromKey(long p0, Value p1, Value p2, Value p3) {
        return pickDefault(p0, p1, p2, p3);
    }

    @Override
    default Value fromKeyLenient(long p0, Value p1, Value p2, Value p3) {
        return selectByTime(p0, p1, p2, p3);
    }

    @Override
    default boolean isLocked() {
        return false;
    }
}
