/*
 * Compose foundation's BringIntoViewParent: a node that can bring a child's rectangle into view, for
 * example by scrolling. boundsProvider gives the rectangle (a PositionerResult, or null when there is
 * none) in childCoordinates' space each time it is called. A suspend function: it returns
 * COROUTINE_SUSPENDED while it waits. DeferredRecordLoader implements it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface IntoViewParent {
    Object bringChildIntoView(LayoutCoordinator childCoordinates, NoArgFunction boundsProvider, Continuation continuation);
}
