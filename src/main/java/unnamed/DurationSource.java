package unnamed;

public interface DurationSource extends Duration2 {
    public abstract int getIntervalSeconds();
    public abstract int getStepCount();
    @Override
    default long toNanos(Value first, Value second, Value third) {
        int intervalSeconds = getIntervalSeconds();
        return (getStepCount() + intervalSeconds) * 1000000L;
    }
}
