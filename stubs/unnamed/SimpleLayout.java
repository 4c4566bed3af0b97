/*
 * Stand-in for Compose foundation's Box(modifier) without content (a Layout with the empty box measure
 * policy): emits one "Box" node carrying the modifier's click action.
 */
package unnamed;

public final class SimpleLayout {
    private SimpleLayout() {
    }

    public static void layout(Modifier modifier, Composer composer, int changed) {
        UiNodes.begin(composer, "Box", modifier);
        UiNodes.end(composer);
    }
}
