/*
 * Stand-in for material3's TopAppBar as DecoratedContent calls it (appBar): emits a "TopAppBar"
 * LayoutNode with the navigation icon, the title and the actions (in a row scope) composed inside it.
 * Nothing is measured or drawn, so the height, window insets and colours are not applied.
 */
package unnamed;

public final class AppBars {
    private AppBars() {
    }

    public static void appBar(TwoArgFunction title, Modifier modifier, TwoArgFunction navigationIcon, ComposableContent actions, float height, InsetsValues insets, LongSixTuple colors, Composer composer, int changed) {
        UiNodes.begin(composer, "TopAppBar", modifier);
        UiNodes.content(navigationIcon, null, composer);
        UiNodes.content(title, null, composer);
        UiNodes.content(actions, UiNodes.ROW_SCOPE, composer);
        UiNodes.end(composer);
    }
}
