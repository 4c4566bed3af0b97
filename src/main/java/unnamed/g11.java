/*
 * material3 RadioButton under its set-B name: b(selected, onClick, modifier, enabled, colors, composer,
 * changed) emits a "RadioButton" node carrying the selected state and the click action.
 */
package unnamed;

public final class g11 {
    private g11() {
    }

    public static void b(boolean selected, NoArgFunction onClick, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        LayoutNode node = UiNodes.begin(composer, "RadioButton", modifier);
        node.checked = selected;
        node.onClick = onClick;
        UiNodes.end(composer);
    }
}
