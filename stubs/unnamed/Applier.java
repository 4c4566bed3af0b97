/*
 * Stand-in for Compose's Applier: the node-tree editor that the composer drives.
 * UiNodeApplier implements it for LayoutNode trees. The change-list operations' names for its methods
 * (ElementAppender.append / appendNull, HardwareContext.reset, VectorSink.emit, Sink.emit) are aliases
 * here; other names of it there: ElementAppender, HardwareContext, VectorSink, Sink.
 * Also named TreeApplier in FocusAndComposeUtils.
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

    /** Downs: append(node) is down(node). */
    default void append(Object node) {
        down(node);
    }

    /** Ups: appendNull() is up(). */
    default void appendNull() {
        up();
    }

    /** reset() is clear() (UiNodeApplier names its clear reset). */
    default void reset() {
        clear();
    }

    /** UpdateNode (Sink.emit): block(current node, value). */
    default void emit(Object block, Object value) {
        Composer.call(block, current(), value);
    }

    /** MoveNode: emit(from, to, count) is move(from, to, count). */
    default void emit(int from, int to, int count) {
        move(from, to, count);
    }
}
