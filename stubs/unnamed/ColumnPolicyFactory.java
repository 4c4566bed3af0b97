/*
 * Stand-in for Compose foundation's columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer,
 * changed); create(arrangement, composer, changed) is the column with start alignment.
 */
package unnamed;

public final class ColumnPolicyFactory {
    private ColumnPolicyFactory() {
    }

    public static MeasurePolicy create(Object arrangement, Composer composer, int changed) {
        return remember(false, arrangement, null, composer);
    }

    /** The column with start alignment (ColumnPolicies.column). */
    public static MeasurePolicy column(Object arrangement, Composer composer, int changed) {
        return create(arrangement, composer, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return remember(false, arrangement, alignment, composer);
    }

    /** The policy remembered at this place, made again when an input changes. */
    static MeasurePolicy remember(boolean row, Object arrangement, Object alignment, Composer composer) {
        boolean changed = composer.changed(arrangement) | composer.changed(alignment);
        Object remembered = composer.rememberedValue();
        if (changed || !(remembered instanceof LinearLayoutPolicy)) {
            remembered = new LinearLayoutPolicy(row, arrangement, alignment);
            composer.updateRememberedValue(remembered);
        }
        return (MeasurePolicy) remembered;
    }
}
