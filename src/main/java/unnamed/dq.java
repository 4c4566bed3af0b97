/*
 * Set-B name of material3's LocalColorScheme as the event editor reads it: a is ThemeLocal.KEY (its
 * value the ColorPalette).
 */
package unnamed;

public final class dq {
    private dq() {
    }

    public static final CompositionLocal<Object> a = ThemeLocal.KEY;
}
