/*
 * Merged holder of Compose pieces on the main screen's path: scaffold = material3's Scaffold (a
 * "Scaffold" node composing its top bar, then its content with the inner padding) and register =
 * a DisposableEffect keyed on its keys (activity-compose BackHandler's registration effect). Other
 * names of it: none here (BackPressedCallbackInfo extends it in a left-out file).
 */
package unnamed;

public class NavigationEffect {
    /** The inner padding the scaffold's content receives (nothing is measured: no padding). */
    public static final ContentInsets NO_PADDING = new FixedInsets(0f, 0f, 0f, 0f);

    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor,
     * contentColor, contentWindowInsets, content, composer, changed).
     */
    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab,
            int fabPosition, long containerColor, long contentColor, Object windowInsets, Object content,
            Composer composer, int changed) {
        UiNodes.begin(composer, "Scaffold", modifier);
        UiNodes.content(topBar, null, composer);
        UiNodes.content(content, NO_PADDING, composer);
        UiNodes.content(bottomBar, null, composer);
        UiNodes.content(fab, null, composer);
        UiNodes.end(composer);
    }

    /** DisposableEffect(key1, key2, key3) { effect }; changed is the caller's bits. */
    public static void register(Object key1, Object key2, Object key3, OneArgFunction effect, Composer composer, int changed) {
        composer.startReplaceGroup(-1239538271);
        Effects.disposableEffect(java.util.Arrays.asList(key1, key2, key3), effect, composer);
        composer.endReplaceGroup();
    }
}
