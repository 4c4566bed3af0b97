/*
 * Stand-in for Compose foundation's Box(modifier, contentAlignment) { content }: a "Box" container node
 * composing its content inside it (the alignment is kept by nobody: nothing is measured here); and
 * BoxWithConstraints (boxWithConstraints): the same node, its content getting the window's size in dp
 * (LocalConfiguration's screen width and height) as its constraints, the EventItem scope.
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

    public static void boxWithConstraints(Object modifier, Object contentAlignment, Object content, Composer composer, int changed) {
        android.content.res.Configuration config = (android.content.res.Configuration) composer.readLocal(AppContextKey.CONFIGURATION);
        EventItem constraints = config == null || config.screenWidthDp <= 0 || config.screenHeightDp <= 0
                ? EventItem.UNBOUNDED : new EventItem(config.screenWidthDp, config.screenHeightDp);
        UiNodes.begin(composer, "Box", modifier);
        UiNodes.content(content, constraints, composer);
        UiNodes.end(composer);
    }
}
