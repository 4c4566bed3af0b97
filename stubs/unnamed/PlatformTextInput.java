/*
 * Stand-in for Compose UI's PlatformTextInputService as an input session reports to it. There is no
 * keyboard or IME on the host: notifyFocusedRect only keeps the last rect it was told of.
 */
package unnamed;

public final class PlatformTextInput {
    /** The last focused rect reported (root coordinates), or null. */
    public PositionerResult focusedRect;

    public void notifyFocusedRect(PositionerResult rect) {
        focusedRect = rect;
    }
}
