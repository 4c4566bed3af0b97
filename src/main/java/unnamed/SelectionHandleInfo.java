/*
 * Immutable value object that pairs a selection handle with a packed position, an anchor button
 * and a visibility flag, with field-wise equality, a matching hash and readable text.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final SelectionHandle handle;
    public final long position;
    public final MouseButton anchor;
    public final boolean visible;

    public SelectionHandleInfo(SelectionHandle handle, long position, MouseButton anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    /**
     * handle and anchor are compared by reference, position through PackedOffset.areEqual, and
     * visible by value.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SelectionHandleInfo) {
                SelectionHandleInfo other = (SelectionHandleInfo) o;
                if (handle == other.handle && PackedOffset.areEqual(position, other.position) && anchor == other.anchor && visible == other.visible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the four fields with the usual multiply-by-31 scheme, covering exactly the fields that
     * equals checks.
     */
    @Override
    public final int hashCode() {
        int hash = ResourceUtils2.hashWithLong(handle.hashCode() * 31, 31, position);
        int combined = (anchor.hashCode() + hash) * 31;
        return Boolean.hashCode(visible) + combined;
    }

    @Override
    public final String toString() {
        // The packed long is rendered through PackedOffset rather than printed raw.
        String positionText = PackedOffset.asString(position);
        return "SelectionHandleInfo(handle=" + handle + ", position=" + positionText + ", anchor=" + anchor + ", visible=" + visible + ")";
    }
}
