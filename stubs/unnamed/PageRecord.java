/*
 * Stand-in for Compose's LayoutCoordinates: a laid-out node's coordinates, used to check attachment
 * and to map packed offsets (x float bits high, y low) between nodes, the root and the window.
 * Other names: LayoutCoordinates, node coordinates, container/entry coordinates.
 */
package unnamed;

public interface PageRecord {
    /** Whether the node is still attached to the layout tree. */
    boolean isAttached();

    /** Maps an offset local to source into this node's coordinates. */
    long localPositionOf(PageRecord source, long relativeToSource);

    /** Maps a local offset to root coordinates. */
    long toRootOffset(long relativeToLocal);

    /** Maps a local offset to window coordinates. */
    long localToWindow(long relativeToLocal);
}
