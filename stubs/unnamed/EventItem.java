/*
 * Stand-in for Compose foundation's BoxWithConstraintsScope as its content reads it: the box's maximum
 * width and height in dp (height()). Nothing is measured here, so the scope answers unbounded sizes
 * unless a host gives others (UNBOUNDED).
 */
package unnamed;

public final class EventItem {
    public static final EventItem UNBOUNDED = new EventItem(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    public final float maxWidth;
    public final float maxHeight;

    public EventItem(float maxWidth, float maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public float width() {
        return maxWidth;
    }

    public float height() {
        return maxHeight;
    }
}
