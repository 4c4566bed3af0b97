/*
 * A mutable long box (like kotlin.jvm.internal.Ref.LongRef, with the field named value).
 * Other names that denote it: none.
 */
package unnamed;

public final class LongCounter {
    public long value;

    public LongCounter() {
    }

    public LongCounter(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
