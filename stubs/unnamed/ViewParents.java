/*
 * Stand-in for the android.view helper ViewParent getParent as the decompiled code calls it
 * (parentOf(view) = view.getParent()).
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewParents {
    private ViewParents() {
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}
