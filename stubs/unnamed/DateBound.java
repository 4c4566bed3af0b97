/*
 * Stand-in for Compose foundation's Selection.AnchorInfo: one end of a text selection (the text
 * direction at it, the character offset and the id of the selectable text it lies in).
 */
package unnamed;

public final class DateBound {
    public final Object direction;
    public final int offset;
    public final long selectableId;

    public DateBound(Object direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    /** Geometry.kt's name (cc2.b) of offset. */
    public int getB() {
        return offset;
    }
}
