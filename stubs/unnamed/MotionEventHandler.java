/*
 * Stand-in for Compose UI's pointer-interop dispatch lambda: gives the MotionEvent to the filter's
 * view handler; on ACTION_DOWN the answer decides whether the gesture goes on to the view
 * (Dispatching) or not. Later events keep that state.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventHandler implements OneArgFunction {
    public final SyncApiClient bridge;
    public final InteropFilter filter;

    public MotionEventHandler(SyncApiClient bridge, InteropFilter filter, byte kind) {
        this.bridge = bridge;
        this.filter = filter;
    }

    @Override
    public Object invoke(Object input) {
        MotionEvent event = (MotionEvent) input;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            bridge.dispatcher = filter.onTouchEvent(event) ? DispatchState.Dispatching : DispatchState.NotDispatching;
        } else {
            filter.onTouchEvent(event);
        }
        return UnitValue.a;
    }
}
