/*
 * Stand-in for Compose runtime's SlotWriter as a change list closes groups with it: the parent group's
 * index, the current group's end, skipping to a group's end, whether a group is a node, and endGroup.
 * The Composer stand-in keeps no slot table, so nothing here implements it yet.
 */
package unnamed;

public interface TransformedCursor {
    int getParent();

    int getCurrentGroupEnd();

    void skipToGroupEnd();

    boolean isNode(int group);

    int endGroup();
}
