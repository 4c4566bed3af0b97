/*
 * Set-B name of Compose's columnMeasurePolicy as the screens call it: a(arrangement, composer, changed)
 * hands on to ColumnPolicyFactory.create.
 */
package unnamed;

public final class mq {
    private mq() {
    }

    public static MeasurePolicy a(Object arrangement, Composer composer, int changed) {
        return ColumnPolicyFactory.create(arrangement, composer, changed);
    }
}
