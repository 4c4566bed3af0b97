/*
 * Another name of Compose foundation's columnMeasurePolicy (ColumnPolicyFactory), as EventReminderContent calls it.
 */
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnPolicyFactory.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
