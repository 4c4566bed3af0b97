/* Stand-in for Compose UI's pointer-interop cancel lambda: gives the ACTION_CANCEL event to the filter's view handler. */
package unnamed;

import android.view.MotionEvent;

public final class CancelHandler implements OneArgFunction {
    public final InteropFilter filter;

    public CancelHandler(InteropFilter filter, byte kind) {
        this.filter = filter;
    }

    @Override
    public Object invoke(Object input) {
        filter.onTouchEvent((MotionEvent) input);
        return UnitValue.a;
    }
}
