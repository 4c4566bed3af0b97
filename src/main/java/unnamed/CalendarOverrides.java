/*
 * The synced display settings of one calendar that the server holds and that have no local change
 * waiting: a null field means no server value. hasColor and hasOrder tell a value cleared on the
 * server (true with a null color or order) from one never set (false).
 */
package unnamed;

import java.util.List;

public final class CalendarOverrides {
    public final Boolean visible;
    public final Boolean favorite;
    public final String color;
    public final boolean hasColor;
    public final Boolean mirrorHidden;
    public final Integer order;
    public final boolean hasOrder;
    public final List groups;

    public CalendarOverrides(Boolean visible, Boolean favorite, String color, boolean hasColor, Boolean mirrorHidden,
            Integer order, boolean hasOrder, List groups) {
        this.visible = visible;
        this.favorite = favorite;
        this.color = color;
        this.hasColor = hasColor;
        this.mirrorHidden = mirrorHidden;
        this.order = order;
        this.hasOrder = hasOrder;
        this.groups = groups;
    }

    @Override
    public String toString() {
        return "CalendarOverrides(visible=" + visible + ", favorite=" + favorite + ", color=" + color + ", hasColor="
                + hasColor + ", mirrorHidden=" + mirrorHidden + ", order=" + order + ", hasOrder=" + hasOrder
                + ", groups=" + groups + ")";
    }
}
