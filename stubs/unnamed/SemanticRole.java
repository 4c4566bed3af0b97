/*
 * Stand-in for Compose UI's semantics Role (a value class over an int): Button = 0, Checkbox = 1,
 * Switch = 2, RadioButton = 3, Tab = 4, Image = 5, DropdownList = 6.
 */
package unnamed;

public final class SemanticRole {
    public final int value;

    public SemanticRole(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticRole && ((SemanticRole) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "Role(" + value + ")";
    }
}
