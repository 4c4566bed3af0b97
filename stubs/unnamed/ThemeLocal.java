/*
 * Stand-in for material3's LocalColorScheme as the app's screens name it: every field is the colour
 * scheme CompositionLocal ColorPalette.LOCAL, whose value is a ColorPalette.
 */
package unnamed;

public final class ThemeLocal {
    private ThemeLocal() {
    }

    public static final CompositionLocal<Object> KEY = ColorPalette.LOCAL;
    public static final CompositionLocal<Object> themeKey = KEY;
    public static final CompositionLocal<Object> colors = KEY;
    public static final CompositionLocal<Object> current = KEY;
}
