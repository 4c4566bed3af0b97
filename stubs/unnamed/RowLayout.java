/*
 * Another name of Compose foundation's rowMeasurePolicy (PointerFactory), as EventReminderContent calls it.
 */
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return PointerFactory.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
