/*
 * Stand-in for Compose UI's SubcomposeLayout(modifier, measurePolicy): a layout node whose measure
 * policy (a function of the SubcomposeScope and the constraints) composes its content. Nothing is
 * measured here: the policy runs once while composing, with the window's size in dp (LocalConfiguration's
 * screen width and height) as the constraints (a BoxWithConstraintsScope, EventItem), and the node is
 * a "Box" as ContentBox's boxes are.
 */
package unnamed;

public final class SubcomposeLayouts {
    private SubcomposeLayouts() {
    }

    public static void layout(Object modifier, TwoArgFunction measurePolicy, Composer composer) {
        android.content.res.Configuration config = (android.content.res.Configuration) composer.readLocal(AppContextKey.CONFIGURATION);
        EventItem constraints = config == null || config.screenWidthDp <= 0 || config.screenHeightDp <= 0
                ? EventItem.UNBOUNDED : new EventItem(config.screenWidthDp, config.screenHeightDp);
        UiNodes.begin(composer, "Box", modifier);
        measurePolicy.invoke(new SubcomposeScope(composer), constraints);
        UiNodes.end(composer);
    }
}
