/*
 * Immutable boolean preference value whose equality, hash and text depend only on the wrapped
 * value, so two Flags holding the same value compare equal.
 */
package unnamed;

public final class Flag implements PrefValue {
    public final boolean value;

    public Flag(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Flag)) {
            return false;
        }
        return this.value == ((Flag)other).value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Flag(value=" + this.value + ")";
    }
}
