/*
 * Stand-in for androidx's AccessibilityDelegateCompat as AccessibilityUtils sees it: the platform
 * View.AccessibilityDelegate that is handed to a view.
 */
package unnamed;

import android.view.View;

public class DelegateHolder {
    public final View.AccessibilityDelegate platformDelegate;

    public DelegateHolder() {
        this(new View.AccessibilityDelegate());
    }

    public DelegateHolder(View.AccessibilityDelegate platformDelegate) {
        this.platformDelegate = platformDelegate;
    }
}
