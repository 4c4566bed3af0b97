/*
 * Installs pointer gesture detection in the given input scope. It builds fling, toggle and scroll
 * callbacks that all share the currentIndex state and hands them to EffectUtils.detectGestures
 * inside a GestureDetectorLambda.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final float width;
    public final CalendarViewModel2 viewModel;
    public final MutableState currentIndex;

    public DragGestureHandler(float width, CalendarViewModel2 viewModel, MutableState currentIndex) {
        this.width = width;
        this.viewModel = viewModel;
        this.currentIndex = currentIndex;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        float maxSwipeWidth = this.width;
        MutableState currentIndex = this.currentIndex;

        // The width, the view model and currentIndex go to the fling callback; the toggle and
        // scroll callbacks get only currentIndex.
        FlingResetAction flingAction = new FlingResetAction(maxSwipeWidth, this.viewModel, currentIndex);
        ToggleStateAction toggleAction = new ToggleStateAction(currentIndex, (byte) 0);
        ScrollBlock scrollBlock = new ScrollBlock(currentIndex, (byte) 5);
        float distance = Anchor.distance;
        Object result = EffectUtils.detectGestures(scope, new GestureDetectorLambda(new ObjectMapper((byte) 28), scrollBlock, flingAction, toggleAction, null, (byte) 1), continuation);
        Unit unit = Unit.INSTANCE;
        // If detection suspended, the COROUTINE_SUSPENDED marker must be returned so the caller
        // resumes later; any other result is replaced by Unit.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = unit;
        }
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
    }
}
