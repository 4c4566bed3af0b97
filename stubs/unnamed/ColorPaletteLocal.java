/*
 * Stand-in for material3's LocalColorScheme under this name: KEY is the colour-scheme CompositionLocal
 * ColorPalette.LOCAL, whose value is a ColorPalette.
 */
package unnamed;

public final class ColorPaletteLocal {
    private ColorPaletteLocal() {
    }

    public static final CompositionLocal<Object> KEY = ColorPalette.LOCAL;
}
