/*
 * The app's extra theme colours beside the material colour scheme (packed Compose colours): caution,
 * the colour of warnings. DEFAULT is the app's palette (amber caution).
 */
package unnamed;

public final class Palette {
    public static final Palette DEFAULT = new Palette(ColorValue.pack(0xFFB26A00));

    public final long caution;

    public Palette(long caution) {
        this.caution = caution;
    }
}
