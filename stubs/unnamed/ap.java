/*
 * Obfuscated holder (set A) of material3's LocalColorScheme: a = the colour-scheme CompositionLocal
 * (ThemeLocal.KEY, whose value is a ColorPalette).
 */
package unnamed;

public final class ap {
    private ap() {
    }

    public static final CompositionLocal<Object> a = ThemeLocal.KEY;
}
