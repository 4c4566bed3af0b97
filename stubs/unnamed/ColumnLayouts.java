/*
 * Compose foundation's columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
 * under this holder name: hands on to ColumnPolicyFactory (other names there: RememberUtils).
 */
package unnamed;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static MeasurePolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnPolicyFactory.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
