/*
 * Another name of material3's colour-scheme local and token lookup where the decompiled code reads them
 * as Palettes: local is ColorPalette.LOCAL, colorOf(scheme, role) is ColorPalette.colorFor.
 */
package unnamed;

public final class Palettes {
    public static final ButtonStyle local = ColorPalette.LOCAL;

    private Palettes() {
    }

    public static long colorOf(ColorPalette scheme, ColorRole role) {
        return ColorPalette.colorFor(scheme, role);
    }
}
