/*
 * Stand-in for a size constant handed to Modifier.sizeTo: full, the whole space offered (fillMaxSize).
 */
package unnamed;

public final class SizeDefaults {
    public static final Object full = "fillMaxSize";

    private SizeDefaults() {
    }
}
