/*
 * Stand-in for Compose foundation's Box(modifier, contentAlignment) { content }: a "Box" container node
 * composing its content inside it (the alignment is kept by nobody: nothing is measured here).
 */
package unnamed;

public final class ContentBox {
    private ContentBox() {
    }

    public static void box(Object modifier, Object contentAlignment, Object content, Composer composer, int changed) {
        UiNodes.begin(composer, "Box", modifier);
        UiNodes.content(content, UiNodes.ROW_SCOPE, composer);
        UiNodes.end(composer);
    }
}
