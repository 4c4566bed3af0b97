/*
 * Obfuscated holder (set A) of Compose foundation's columnMeasurePolicy(verticalArrangement,
 * horizontalAlignment, composer, changed) as a = Columns.measurePolicy.
 */
package unnamed;

public final class jp {
    private jp() {
    }

    public static MeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return Columns.measurePolicy(arrangement, alignment, composer, changed);
    }
}
