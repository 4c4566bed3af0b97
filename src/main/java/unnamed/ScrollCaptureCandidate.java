/*
 * Immutable record of a node eligible for scroll capture: its depth, viewport bounds and layout
 * coordinates. toString labels the bounds viewportBoundsInWindow.
 */
package unnamed;

/** Represents a scroll capture target */
public final class ScrollCaptureCandidate {
    public final CaptureNode node;
    public final int depth;
    /** The viewport bounds in window coordinates */
    public final IntRect viewportBounds;
    public final NodeCoordinates coordinates;

    public ScrollCaptureCandidate(
            CaptureNode node, int depth, IntRect viewportBounds, NodeCoordinates coordinates) {
        this.node = node;
        this.viewportBounds = viewportBounds;
        this.depth = depth;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node="
                + node
                + ", depth="
                + depth
                + ", viewportBoundsInWindow="
                + viewportBounds
                + ", coordinates="
                + coordinates
                + ")";
    }
}
