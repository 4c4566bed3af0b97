/*
 * Stand-in for Compose UI's DialogProperties: whether back presses and outside clicks dismiss a
 * dialog, its secure-flag policy and whether it uses the platform default width.
 */
package unnamed;

public final class DialogProperties {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final InheritMode securePolicy;
    public final boolean usePlatformDefaultWidth;

    public DialogProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, InheritMode securePolicy,
            boolean usePlatformDefaultWidth) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.securePolicy = securePolicy;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
    }

    public DialogProperties() {
        this(true, true, InheritMode.Inherit, true);
    }
}
