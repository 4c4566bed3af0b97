/*
 * Immutable record of one timestamped change holding a position, a scale factor and a pan offset.
 * toString formats position and pan offset through TimestampBox and leaves out eventTime.
 */
package unnamed;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public final long eventTime;

    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long eventTime) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.eventTime = eventTime;
    }

    @Override
    public String toString() {
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis +
                ", position=" + TimestampBox.format(this.position) +
                ", scaleFactor=" + this.scaleFactor +
                ", panOffset=" + TimestampBox.format(this.panOffset) + ")";
    }
}
