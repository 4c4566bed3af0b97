/*
 * Stand-in for activity-compose's BackHandler(enabled, onBack): while enabled, a system back press calls
 * onBack instead of leaving the screen. The decompiled BackHandler body is
 * ComposeHelpers.packIntPair (an OnBackPressedCallback registered with the activity's dispatcher); this
 * hands on to it. Other names of it: EffectHelpers.backHandler.
 */
package unnamed;

public final class BackHandlers {
    private BackHandlers() {
    }

    public static void backHandler(boolean enabled, NoArgFunction onBack, Composer composer, int changed) {
        ComposeHelpers.packIntPair(enabled, onBack, composer, changed);
    }
}
