/*
 * Stand-in for Compose foundation's rememberScrollState (rememberScrollPosition: a ScrollPosition at
 * offset 0, remembered in the composition) and Modifier.verticalScroll(state) (kept as the given
 * modifier, since nothing is measured or scrolled here).
 */
package unnamed;

public final class Scrolling {
    private Scrolling() {
    }

    public static ScrollPosition rememberScrollPosition(Composer composer) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof ScrollPosition)) {
            slot = new ScrollPosition(0);
            composer.updateRememberedValue(slot);
        }
        return (ScrollPosition) slot;
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollPosition state) {
        return modifier == null ? Modifier.Companion : modifier;
    }
}
