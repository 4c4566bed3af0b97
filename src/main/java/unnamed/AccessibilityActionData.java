/*
 * Immutable value that pairs an accessibility action label with the no-argument function it runs,
 * with equality, hashing and text built from both fields.
 */
package unnamed;

public final class AccessibilityActionData {
    public final String label;
    public final NoArgFunction action;

    public AccessibilityActionData(String label, NoArgFunction action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessibilityActionData)) {
            return false;
        }
        AccessibilityActionData that = (AccessibilityActionData) other;
        // Either field may be null; ObjectUtils.equal compares them here, and hashCode maps null
        // to 0, so equal objects hash alike.
        if (!ObjectUtils.equal(this.label, that.label)) {
            return false;
        }
        if (!ObjectUtils.equal(this.action, that.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        // Label hash times 31 plus action hash; a null label with a null action gives 0.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        NoArgFunction function = this.action;
        return result + (function != null ? function.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed name is AccessibilityAction, not the class name.
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
