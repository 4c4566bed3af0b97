/*
 * Compose foundation's rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed)
 * under this holder name: hands on to PointerFactory (other names there: RowPolicies).
 */
package unnamed;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static MeasurePolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return PointerFactory.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
