/*
 * Another name of Compose foundation's columnMeasurePolicy(arrangement, alignment, composer, changed)
 * (ColumnPolicyFactory), called as Columns.measurePolicy.
 */
package unnamed;

public final class Columns {
    private Columns() {
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnPolicyFactory.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
