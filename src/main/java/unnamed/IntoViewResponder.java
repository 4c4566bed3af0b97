/*
 * Compose foundation's BringIntoViewResponder, the owner of a DeferredRecordLoader: it says which
 * rectangle its parent should bring into view for a local one (calculateRectForParent) and brings a
 * local rectangle into view itself (bringChildIntoView; localRect gives the current rectangle, a
 * PositionerResult or null, each time it is called; a suspend function).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface IntoViewResponder {
    PositionerResult calculateRectForParent(PositionerResult localRect);

    Object bringChildIntoView(NoArgFunction localRect, Continuation continuation);
}
