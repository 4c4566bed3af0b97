/*
 * Pairs a label with a callback and compares, hashes and prints instances by those two fields,
 * either of which may be null.
 */
package unnamed;
import kotlin.Function;

public final class AccessibilityAction {
    public final String label;

    public final Function action;

    public AccessibilityAction(String label, Function action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction action2 = (AccessibilityAction) other;
        // Two actions are equal only when both the label and the callback match under
        // MiscUtils.areEqual. A label match alone isn't enough.
        return ObjectUtils.areEqual(this.label, action2.label) && ObjectUtils.areEqual(this.action, action2.action);
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        // Combines the two fields with a multiplier of 31, counting a null field as 0. For
        // example, if both fields are null, the hash is 0.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        Function callback = this.action;
        return hash + (callback != null ? callback.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}
