/*
 * An int preference value that compares and hashes by its number alone, so two instances holding
 * the same number are equal.
 */
package unnamed;

public final class NumberValue implements PrefValue {
    public final int value;

    public NumberValue(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof NumberValue) && this.value == ((NumberValue) obj).value);
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return StringConcat.wrap(this.value, "Number(value=", ")");
    }
}
