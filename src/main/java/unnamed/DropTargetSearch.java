/*
 * Traversal callback that looks for a drop target among drag-and-drop nodes. It stops at the first
 * node that both qualifies and passes the hit test, and it leaves that node in the shared result
 * holder.
 */
package unnamed;

public final class DropTargetSearch implements Function1 {
    public final ValueHolder result;
    public final DragAndDropNode this_findNearestDropTarget;
    public final RemoteCalendar this_findNearestDropTarget$1;

    public DropTargetSearch(ValueHolder valueHolder, DragAndDropNode dragAndDropNode, RemoteCalendar remoteCalendar) {
        this.result = valueHolder;
        this.this_findNearestDropTarget = dragAndDropNode;
        this.this_findNearestDropTarget$1 = remoteCalendar;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultProvider resultProvider = (ResultProvider) obj;
        DragAndDropNode dragAndDropNode = (DragAndDropNode) resultProvider;
        // A node qualifies only if the drag manager of the searching node's view lists it among
        // its targets and HitTest.matches accepts it against the value that PointerIcons.find
        // derives from the stored RemoteCalendar. The first hit cancels traversal, so later nodes
        // are never visited.
        if (((DragManager) ((AnimatedView) ViewLookup.requireView(this.this_findNearestDropTarget)).getDragAndDropManager()).targets.contains(dragAndDropNode)
                && HitTest.matches(dragAndDropNode, PointerIcons.find(this.this_findNearestDropTarget$1))) {
            this.result.value = resultProvider;
            return TraversalResult.CancelTraversal;
        }
        return TraversalResult.ContinueTraversal;
    }
}
