/*
 * Stand-in for the material3 toggles (Switch, Checkbox): emits a LayoutNode carrying the checked state
 * and the function that takes the new state (onCheckedChange), so a host-side click toggles it.
 * Arguments as the decompiled calls pass them: checked, onCheckedChange, modifier, enabled, colors, ...,
 * composer, changed[, defaults]. toggle is the Switch, checkbox the Checkbox. Other names of it:
 * CheckBoxes (checkbox).
 */
package unnamed;

public final class Toggles {
    private Toggles() {
    }

    public static void toggle(Object... a) {
        emit("Switch", a);
    }

    public static void checkbox(Object... a) {
        emit("Checkbox", a);
    }

    private static void emit(String kind, Object[] a) {
        Composer composer = (Composer) a[UiNodes.composerIndex(a)];
        LayoutNode node = UiNodes.begin(composer, kind, a.length > 2 ? a[2] : null);
        node.checked = Boolean.TRUE.equals(a[0]);
        node.onCheckedChange = a[1];
        UiNodes.end(composer);
    }
}
