/*
 * Stand-in for the material3 text fields (OutlinedTextField, TextField): emits a LayoutNode carrying the
 * typed value and the function that takes a new value (onValueChange), so host-side typing reaches the
 * app's state; the label, placeholder, icons and supporting text (the composable lambdas among the
 * arguments) are composed inside the field's node. Arguments as the decompiled calls pass them: value,
 * onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
 * ... , composer, changed, changed1, defaults. Other names of it: TextFields.outlined.
 */
package unnamed;

public final class TextFields {
    private TextFields() {
    }

    public static void outlined(Object... a) {
        emit("TextField", a);
    }

    public static void textField(Object... a) {
        emit("TextField", a);
    }

    private static void emit(String kind, Object[] a) {
        int ci = UiNodes.composerIndex(a);
        Composer composer = (Composer) a[ci];
        LayoutNode node = UiNodes.begin(composer, kind, a.length > 2 ? a[2] : null);
        Object value = a[0];
        node.value = value == null ? "" : value.toString();
        node.onValueChange = a[1];
        node.enabled = UiNodes.flag(a, 3, true) && !UiNodes.flag(a, 4, false);
        for (int i = 3; i < ci; i++) {
            if (UiNodes.isContent(a[i])) {
                UiNodes.content(a[i], null, composer);
            }
        }
        UiNodes.end(composer);
    }
}
