/*
 * A mutable int box (like kotlin.jvm.internal.Ref.IntRef, with the field named value): counters
 * that lambdas and helpers update in place (skip-reason counts, interaction counts).
 * Other names that denote it: IntHolder.
 */
package unnamed;

public final class IntCounter {
    public int value;

    public IntCounter() {
    }

    public IntCounter(int value) {
        this.value = value;
    }

    /** value under the name SuspendCallInvoker.kt uses (CountHolder.count). */
    public int getCount() {
        return value;
    }

    public void setCount(int count) {
        value = count;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
