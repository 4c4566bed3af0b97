/*
 * Writes selection-handle semantics into an ItemSource. Each call reads the current packed offset
 * and stores a SelectionHandleData under SelectionHandleInfoKey, built from the start-or-end and
 * left-or-right flags fixed at construction.
 */
package unnamed;

public final class SelectionHandlePlacer implements BooleanHandler {
    public final OffsetSource offsetSource;
    public final boolean isStartHandle;
    public final boolean isLeftAnchor;

    public SelectionHandlePlacer(OffsetSource offsetSource, boolean isStartHandle, boolean isLeftAnchor) {
        this.offsetSource = offsetSource;
        this.isStartHandle = isStartHandle;
        this.isLeftAnchor = isLeftAnchor;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemSource itemSource = (ItemSource) obj;
        // The offset is read on every call rather than once at construction, so the stored data
        // always follows the handle's latest position.
        long offset = this.offsetSource.currentOffset();
        // The last argument tells whether the packed offset is specified (not the NaN sentinel)
        itemSource.set(SelectionHandleKt.SelectionHandleInfoKey,
                new SelectionHandleData(this.isStartHandle ? SelectionAnchor.SelectionStart : SelectionAnchor.SelectionEnd, offset,
                this.isLeftAnchor ? ResolvedDirection.Left : ResolvedDirection.Right,
                (0x7fffffff7fffffffL & offset) != 9205357640488583168L));
        return UnitResult.INSTANCE;
    }
}
