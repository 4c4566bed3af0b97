/*
 * The app's CompositionLocal of its extra theme colours: CURRENT, Palette.DEFAULT where none is
 * provided.
 */
package unnamed;

public final class LocalPalettes {
    public static final CompositionLocal<Object> CURRENT = new CompositionLocal<>(
            (kotlin.jvm.functions.Function0<Object>) () -> Palette.DEFAULT, "LocalPalette");

    private LocalPalettes() {
    }
}
