/*
 * Stand-in for Compose foundation's WindowInsetsHolder (set B name): the window insets of one view,
 * kept per view in the weak map v. c is the navigation-bar insets. The Robolectric host has no system
 * bars, so every side is 0 until the host sets them.
 */
package unnamed;

import java.util.WeakHashMap;

public final class c33 {
    public static final WeakHashMap v = new WeakHashMap();
    public final sb c = new sb("navigationBars");
}
