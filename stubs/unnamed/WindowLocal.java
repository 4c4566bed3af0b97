/*
 * Stand-in for material3's LocalShapes as the app's screens name it: KEY / LOCAL are the shapes
 * CompositionLocal ButtonStyle.LOCAL_SHAPES (its value the theme's ShapeSet).
 */
package unnamed;

public final class WindowLocal {
    private WindowLocal() {
    }

    public static final CompositionLocal<Object> KEY = ButtonStyle.LOCAL_SHAPES;
    public static final CompositionLocal<Object> LOCAL = KEY;
}
