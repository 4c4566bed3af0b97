/*
 * Computes a window's flag word and settings from screenshot, secure and inherit options, and
 * compares instances by every field.
 */
package unnamed;

public final class WindowPolicy {

    public final int flags;
    public final boolean inherited;
    public final boolean enabled;
    public final boolean active;
    public final boolean ready;
    public final short type;

    public WindowPolicy(boolean allowScreenshots, InheritMode securePolicy, boolean inheritSecure) {
        // The base 0x40000 is always set, with 8 added when screenshots are disallowed, 0x2000 for
        // SecureOn and 0x200 when inheritSecure is false; for example false, SecureOn and true
        // give 0x42008.
        int flags = 0x40000;
        if (!allowScreenshots) {
            flags |= 8;
        }
        if (securePolicy == InheritMode.SecureOn) {
            flags |= 0x2000;
        }
        // inherited is true only for the Inherit mode; enabled, active and ready are always true
        // and type is always 1002.
        boolean enabled = securePolicy == InheritMode.Inherit;
        if (!inheritSecure) {
            flags |= 0x200;
        }
        this.flags = flags;
        this.inherited = enabled;
        this.enabled = true;
        this.active = true;
        this.ready = true;
        this.type = 1002;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WindowPolicy)) return false;
        WindowPolicy that = (WindowPolicy) other;
        if (this.flags != that.flags) return false;
        if (this.inherited != that.inherited) return false;
        if (this.enabled != that.enabled) return false;
        if (this.active != that.active) return false;
        if (this.ready != that.ready) return false;
        if (this.type != that.type) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = ResourceUtils2.hashBoolean(this.flags * 31, 31, this.inherited);
        result = ResourceUtils2.hashBoolean(result, 31, this.enabled);
        result = ResourceUtils2.hashBoolean(result, 31, this.active);
        result = ResourceUtils2.hashBoolean(result, 31, this.ready);
        // The fifth combined boolean is the constant false, and type is added before the final
        // multiply by 31.
        result = ResourceUtils2.hashBoolean(result, 31, false);
        return (result + this.type) * 31;
    }
}
