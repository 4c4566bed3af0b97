/*
 * Obfuscated foundation composable (set B). Here its a(modifier, alignment, content, composer, changed) =
 * BoxWithConstraints: a box node whose content runs with the box's scope (its constraints are not
 * measured here, so the scope answers unbounded sizes).
 */
package unnamed;

public final class x6 {
    private x6() {
    }

    public static void a(Object modifier, Object alignment, Object content, Composer composer, int changed) {
        LayoutNode node = UiNodes.begin(composer, "Box", modifier);
        UiNodes.content(content, UiNodes.ROW_SCOPE, composer);
        UiNodes.end(composer);
    }
}
