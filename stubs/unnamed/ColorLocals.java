/*
 * Stand-in for material3's LocalColorScheme under this holder name: LOCAL_COLORS is ColorPalette.LOCAL,
 * whose value is the theme's ColorPalette.
 */
package unnamed;

public final class ColorLocals {
    public static final ButtonStyle LOCAL_COLORS = ColorPalette.LOCAL;

    private ColorLocals() {
    }
}
