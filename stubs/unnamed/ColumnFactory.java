/*
 * Stand-in for Compose foundation's columnMeasurePolicy(verticalArrangement, Alignment.Start) as
 * ComposeHelpers names it; hands on to ColumnPolicyFactory.
 */
package unnamed;

public final class ColumnFactory {
    private ColumnFactory() {
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Composer composer, int changed) {
        return ColumnPolicyFactory.create(arrangement, composer, changed);
    }
}
