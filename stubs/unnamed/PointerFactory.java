/*
 * Stand-in for Compose foundation's rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer,
 * changed): the remembered row policy for these two inputs. Other names of it here: create, rowPolicy,
 * remember. (The map's name for the holder; it has nothing to do with pointers.)
 */
package unnamed;

public final class PointerFactory {
    private PointerFactory() {
    }

    public static MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnPolicyFactory.remember(true, arrangement, alignment, composer);
    }

    public static MeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy remember(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
