/*
 * Holds an index, a reference to a list, and bound and item fields that all start as null.
 * contains reports whether this node is in that list. ListNode does not override equals, so
 * List.contains matches by identity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListNode
implements ActiveCheck {
    public final int index;
    public final List list;
    public Float minValue;
    public Float maxValue;
    public ListItem first;
    public ListItem last;

    public ListNode(int index, ArrayList list) {
        this.index = index;
        this.list = list;
        this.minValue = null;
        this.maxValue = null;
        this.first = null;
        this.last = null;
    }

    @Override
    public final boolean contains() {
        return this.list.contains(this);
    }
}
