/*
 * Builds an InsetsSnapshot from a view's root window insets and primes its impl with the root view
 * before returning it. It returns null while the view has no root insets, as happens before it is
 * attached.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static InsetsSnapshot getRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        InsetsSnapshot root = InsetsSnapshot.of(rootWindowInsets, null);
        InsetsImpl m = root.impl;
        m.setRootInsets(root);
        View v2 = view.getRootView();
        m.copyRootViewBounds(v2);
        m.applyRootView(v2);
        m.refresh();
        return root;
    }
}
