/*
 * Stand-in for Compose foundation's Box(modifier) with no content (a drawn spot such as a colour dot):
 * emits an empty "Box" node.
 */
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        UiNodes.begin(composer, "Box", modifier);
        UiNodes.end(composer);
    }
}
