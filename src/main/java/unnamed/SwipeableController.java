/*
 * Contract for swipe control: both directions allowed by default; implementers report swiping,
 * animate, and map deltas.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface SwipeableController {
    default boolean canSwipeForward() {
        return true;
    }

    default boolean canSwipeBackward() {
        return true;
    }

    boolean isSwiping();

    Object animateTo(MutatePriority mode, TwoArgFunction block, Continuation continuation);

    float offsetFor(float delta);
}
