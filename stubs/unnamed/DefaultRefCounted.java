/*
 * Stand-in for Compose runtime's ChangeList as slot-table cursor moves record into it: moveUp, the
 * applier leaving the current node for its parent. (The Composer stand-in records no change list.)
 */
package unnamed;

public interface DefaultRefCounted {
    void moveUp();
}
