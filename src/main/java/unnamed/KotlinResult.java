/*
 * SyncTask's name of Outcome (a boxed kotlin Result: the count, or the failure): a thin alias that adds nothing.
 */
package unnamed;

public final class KotlinResult extends Outcome {
    public KotlinResult(Object value) {
        super(value);
    }
}
