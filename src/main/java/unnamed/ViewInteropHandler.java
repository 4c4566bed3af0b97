/*
 * Callback tied to one l03 view that does one of three jobs chosen by kind. Kind 0 stores the
 * received ej0 as the view's u, and kind 1 detaches the view from its owner. Any other kind
 * forwards a MotionEvent to the view and returns the boolean from the dispatch call.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;

public final class ViewInteropHandler implements ej0 {
    public final byte kind;
    public final l03 view;

    public ViewInteropHandler(l03 view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object o(Object receiver) {
        byte kind = this.kind;
        kx2 unit = kx2.a;
        l03 view = this.view;
        switch (kind) {
            case 0:
                view.u = (ej0)receiver;
                return unit;
            case 1:
                // Detach this view from the owner's views handler and its layout node mapping
                zp1 owner = (zp1)receiver;
                j6 cache;
                // Only a j6 owner gives access to the views handler; for any other owner, only the
                // view's children are removed.
                if (owner instanceof j6) {
                    cache = (j6)owner;
                } else {
                    cache = null;
                }
                if (cache != null) {
                    cache.getAndroidViewsHandler$ui().removeViewInLayout(view);
                    HashMap<wz0, lb> layoutNodeToHolder = cache.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    // The holder-to-node entry has to be removed first, because the node it
                    // returns is the key then removed from layoutNodeToHolder.
                    Object holderNode = cache.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(view);
                    xv2.g(layoutNodeToHolder).remove(holderNode);
                    // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO.
                    view.setImportantForAccessibility(0);
                }
                view.removeAllViewsInLayout();
                return unit;
            default:
                MotionEvent event = (MotionEvent)receiver;
                switch (event.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // Masked actions 0–6 are Android's DOWN, UP, MOVE, CANCEL, OUTSIDE,
                        // POINTER_DOWN and POINTER_UP. Other actions, such as hover and scroll, go
                        // to dispatchGenericMotionEvent.
                        return view.dispatchTouchEvent(event);
                    default:
                        return view.dispatchGenericMotionEvent(event);
                }
        }
    }
}
