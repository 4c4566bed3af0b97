/*
 * The base of the node callback types in the Java files (Compose ui's DelegatableNode-like marker
 * that FrameTimingListener, ItemSourceCallback, Refreshable, ChangeListener and EventSink extend,
 * and the type of the delegate a node attaches: SelectableLayoutNode.pendingNode, NodeElement2's
 * resolved node). release is the hook a node gets when it is let go; by default it does nothing.
 * In the Kotlin files, and in Java files that import it, "Ref" is kotlin.jvm.internal.Ref
 * (ObjectRef, BooleanRef, LongRef), another thing.
 */
package unnamed;

public interface Ref {
    /** Called when the node is let go. */
    default void release() {
    }
}
