/*
 * Stand-in for Compose foundation's rowMeasurePolicy under its obfuscated set-B name (see
 * PointerFactory.rowMeasurePolicy): a(arrangement, alignment, composer, changed).
 */
package unnamed;

public final class j72 {
    private j72() {
    }

    public static MeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return PointerFactory.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
