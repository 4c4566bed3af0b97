/*
 * Holds one mode fixed at InheritMode.Inherit with no way to set another, so every instance equals
 * every other and all instances share one hash code.
 */
package unnamed;

public final class InheritConfig {
    public final InheritMode mode = InheritMode.Inherit;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof InheritConfig) && this.mode == ((InheritConfig) obj).mode) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = CanvasUtils.hashBoolean(Boolean.hashCode(true) * 31, 31, true);
        int hash1 = CanvasUtils.hashBoolean((this.mode.hashCode() + hash) * 31, 31, true);
        return ((Boolean.hashCode(true) + hash1) * 31 + 2) * 31;
    }
}
