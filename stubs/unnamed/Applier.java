/*
 * Stand-in for Compose's Applier: the node-tree editor that the composer drives. The first commit's
 * UiNodeApplier implements it for LayoutNode trees.
 */
package unnamed;

public interface Applier {
    Object current();

    void down(Object node);

    void up();

    void insertTopDown(int index, Object instance);

    void insertBottomUp(int index, Object instance);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void reuse();

    default void onBeginChanges() {
    }

    void onEndChanges();

    default void clear() {
    }
}
