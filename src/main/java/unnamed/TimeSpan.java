/*
 * Immutable pair of start and end values. equals compares start through LongEquality.equal and end
 * with ==. hashCode computes 31 * hash(start) + hash(end), so start 0 and end 5 hash to 5.
 */
package unnamed;

public final class TimeSpan {
    public final long start;
    public final long end;

    public TimeSpan(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TimeSpan)) {
            return false;
        }
        TimeSpan timeSpan = (TimeSpan)object;
        if (!LongEquality.equal(this.start, timeSpan.start)) {
            return false;
        }
        return this.end == timeSpan.end;
    }

    @Override
    public int hashCode() {
        int n = Long.hashCode(this.start);
        return (n * 31 + Long.hashCode(this.end));
    }
}
