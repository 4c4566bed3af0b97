/*
 * Stand-in for Compose foundation's SimpleLayout as a selection container uses it: one
 * "SelectionContainer" node carrying the modifier's click action, with the content composed inside.
 */
package unnamed;

public final class SelectionLayouts {
    private SelectionLayouts() {
    }

    public static void container(Modifier modifier, Object content, Composer composer, int changed) {
        UiNodes.begin(composer, "SelectionContainer", modifier);
        UiNodes.content(content, null, composer);
        UiNodes.end(composer);
    }
}
