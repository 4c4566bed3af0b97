/*
 * Returns a view's accessibility state description directly from View.getStateDescription.
 */
package unnamed;

import android.view.View;

public abstract class ViewStateDescriptions {
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }
}
