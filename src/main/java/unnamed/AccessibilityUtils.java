package unnamed;

import android.view.ViewGroup;

import java.util.WeakHashMap;

public abstract class AccessibilityUtils {
    public static final int DEFAULT_VALUE = 0;

    static {
        // The map is created when the class loads and is not kept.
        new WeakHashMap<>();
    }

    public static void applyAccessibilityDelegate(ViewGroup viewGroup, DelegateHolder delegate) {
        // Auto (0) is raised to yes (1) so the view is reported to accessibility services;
        // explicit settings are left alone.
        if (viewGroup.getImportantForAccessibility() == 0) {
            viewGroup.setImportantForAccessibility(1);
        }
        viewGroup.setAccessibilityDelegate(delegate.platformDelegate);
    }
}
