/*
 * Stand-in for Compose foundation's columnMeasurePolicy(verticalArrangement, Start, composer, changed)
 * under the name CalendarSettingsContent calls: a thin holder handing on to ColumnPolicyFactory.create.
 */
package unnamed;

public final class StrokeFactory {
    private StrokeFactory() {
    }

    public static MeasurePolicy create(Object arrangement, Composer composer, int changed) {
        return ColumnPolicyFactory.create(arrangement, composer, changed);
    }
}
