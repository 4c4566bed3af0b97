/*
 * Records one pointer's state at an event together with its previous state, history and
 * consumption flags. A change may point to a parent; consume and isConsumed then both walk up to
 * the root change, so consumption is recorded and read in one place shared by every change linked
 * to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputChange {

    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    /**
     * Null stands for no history; getHistorical substitutes an empty list.
     */
    public ArrayList historical;
    public long historicalIndex;
    public boolean consumed;
    public boolean parentInvoked;
    /**
     * When set, this change's own consumed flags are ignored and the parent chain decides.
     */
    public PointerInputChange parent;

    /**
     * Delegates with consumed false, then sets the history and its index, overwriting the 0 the
     * other constructor stores.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, float scaleFactor, long panOffset, long historicalIndex) {
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.historicalIndex = historicalIndex;
    }

    /**
     * The consumed argument seeds both consumed and parentInvoked, so a change built as consumed
     * reports isConsumed true at once.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean consumed, int type, long scrollDelta, float scaleFactor, long panOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.historicalIndex = 0L;
        this.consumed = consumed;
        this.parentInvoked = consumed;
    }

    /**
     * With a parent, consumption is forwarded upward recursively until a change without a parent
     * sets both flags; this change's own flags are left as they were.
     */
    public final void consume() {
        if (this.parent == null) {
            this.consumed = true;
            this.parentInvoked = true;
        } else {
            PointerInputChange p = this.parent;
            if (p != null) {
                p.consume();
            }
        }
    }

    public final List getHistorical() {
        List list = this.historical;
        return list == null ? EmptyListHolder.INSTANCE : list;
    }

    /**
     * Follows the parent chain to its root, then reports true if either flag is set there.
     */
    public final boolean isConsumed() {
        PointerInputChange p = this.parent;
        if (p != null) {
            return p.isConsumed();
        }
        if (!this.consumed) {
            return this.parentInvoked;
        } else return true;
    }

    @Override
    public final String toString() {
        String idText = PointerIds.toText(this.id);
        String positionText = OffsetKt.toText(this.position);
        String previousPositionText = OffsetKt.toText(this.previousPosition);
        // The consumed text comes from isConsumed, so it reflects the root of the parent chain
        // rather than this change's own field.
        boolean consumed = this.isConsumed();
        String typeText = PointerTypes.toText(this.type);
        List historical = this.getHistorical();
        String scrollDeltaText = OffsetKt.toText(this.scrollDelta);
        String panOffsetText = OffsetKt.toText(this.panOffset);

        return "PointerInputChange(id=" + idText + ", uptimeMillis=" + this.uptimeMillis + ", position=" + positionText + ", pressed=" + this.pressed + ", pressure=" + this.pressure + ", previousUptimeMillis=" + this.previousUptimeMillis + ", previousPosition=" + previousPositionText + ", previousPressed=" + this.previousPressed + ", isConsumed=" + consumed + ", type=" + typeText + ", historical=" + historical + ", scrollDelta=" + scrollDeltaText + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + panOffsetText + ")";
    }
}
