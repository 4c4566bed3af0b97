/*
 * Stand-in for Compose foundation's StaticTextSelectionParams: what a selection controller knows
 * of its text: the layout coordinates, the previous-layout marker and the text layout result.
 * copy takes a default-argument mask: bit 1 keeps the coordinates, bit 2 the second value, bit 4
 * the layout result.
 */
package unnamed;

public final class ObserverContainer {
    public static final ObserverContainer EMPTY = new ObserverContainer(null, null, null);

    public final LayoutCoordinates layoutCoordinates;
    public final Object previous;
    public final TextLayout textLayoutResult;

    public ObserverContainer(LayoutCoordinates layoutCoordinates, Object previous, TextLayout textLayoutResult) {
        this.layoutCoordinates = layoutCoordinates;
        this.previous = previous;
        this.textLayoutResult = textLayoutResult;
    }

    public static ObserverContainer copy(ObserverContainer params, LayoutCoordinates layoutCoordinates, Object previous,
            TextLayout textLayoutResult, int mask) {
        return new ObserverContainer((mask & 1) != 0 ? params.layoutCoordinates : layoutCoordinates,
                (mask & 2) != 0 ? params.previous : previous, (mask & 4) != 0 ? params.textLayoutResult : textLayoutResult);
    }
}
