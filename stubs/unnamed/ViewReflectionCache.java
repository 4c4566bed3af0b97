/*
 * Stand-in for the reflection handles Compose UI's AndroidComposeView caches (android.os.SystemProperties
 * and its getBoolean, View.getAccessibilityViewId), looked up once and kept here.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ViewReflectionCache {
    public static Class systemPropertiesClass;
    public static Method getBooleanMethod;
    public static Method accessibilityIdMethod;

    private ViewReflectionCache() {
    }
}
