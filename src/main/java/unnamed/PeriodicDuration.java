/*
 * Repeats a PeriodSource's animation without end. The period is its base plus extra duration in
 * milliseconds. Each query maps the play time into the current cycle before delegating to the
 * source.
 */
package unnamed;

public final class PeriodicDuration implements TimedInterpolation {
    public final PeriodSource base;
    public final long period;
    public final long offset;
    
    public PeriodicDuration(PeriodSource timePeriod) {
        this.base = timePeriod;
        int baseMs = timePeriod.baseDuration();
        // period in nanoseconds
        this.period = (timePeriod.extraDuration() + baseMs) * 1000000L;
        this.offset = 0L;
    }

    @Override
    public final boolean isFixed() {
        return true;
    }

    @Override
    public final long maxDuration(Step step0, Step step1, Step step2) {
        // The repetition never finishes, so the reported duration is unbounded.
        return Long.MAX_VALUE;
    }

    public final long wrapTime(long nanos) {

        long adjustedTime = nanos + offset;
        // Non-positive times clamp to 0; otherwise this returns the remainder within the cycle, so
        // 1,200,000,000 with a 500,000,000 period gives 200,000,000.
        if (adjustedTime <= 0) {
            return 0;
        }
        long cycles = adjustedTime / this.period;
        return adjustedTime - (cycles * this.period);
    }

    public final Step nextStep(long nanos, Step step0, Step step1, Step step2) {
        long startTime = offset;
        // Before the first period ends, the caller's last step passes through; after that, the
        // source's velocity at the end of one full cycle takes its place.
        if (nanos + startTime > this.period) {
            return base.interpolateEnd(this.period - startTime, step0, step2, step1);
        }
        return step1;
    }

    @Override
    public final Step interpolate(long nanos, Step step0, Step step1, Step step2) {
        long currentStart = wrapTime(nanos);
        // The last two steps are passed swapped and swapped back inside nextStep, so the source
        // receives them in its usual order.
        Step nextStep = nextStep(nanos, step0, step2, step1);
        return base.interpolate(currentStart, step0, step1, nextStep);
    }

    @Override
    public final Step interpolateEnd(long nanos, Step step0, Step step1, Step step2) {
        long currentStart = wrapTime(nanos);
        Step nextStep = nextStep(nanos, step0, step2, step1);
        return base.interpolateEnd(currentStart, step0, step1, nextStep);
    }
}
