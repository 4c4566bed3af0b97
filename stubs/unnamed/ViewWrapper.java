/*
 * Stand-in for Compose UI's AndroidViewsHandler / view holder parent: the Android view group that holds
 * the View of an AndroidView node (view) and that view's holder (holder), which a reused node detaches.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ViewWrapper extends FrameLayout {
    /** The holder of the wrapped view: what happens when the node is detached or reused. */
    public static class Holder {
        public boolean attached = true;

        public void onDetach() {
            attached = false;
        }
    }

    public View view;
    public Holder holder = new Holder();

    public ViewWrapper(Context context) {
        super(context);
    }

    public ViewWrapper(Context context, View view) {
        super(context);
        this.view = view;
        addView(view);
    }
}
