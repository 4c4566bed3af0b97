/*
 * Stand-in for Compose UI's FocusOwner under its set-B name: c = rootFocusNode, f() =
 * activeFocusTargetNode, c() = clearOwnerFocus (no target keeps focus afterwards).
 * Also named FocusOwnerState in FocusAndComposeUtils.
 */
package unnamed;

public class kg0 {
    public final xg0 c = new xg0();
    public xg0 active;

    /** activeFocusTargetNode, or null when nothing has focus. */
    public xg0 f() {
        return active;
    }

    /** activeFocusTargetNode under the focus search's name. */
    public xg0 activeTarget() {
        return f();
    }

    /** clearOwnerFocus. */
    public void c() {
        active = null;
        c.focusState = sg0.Inactive;
    }
}
