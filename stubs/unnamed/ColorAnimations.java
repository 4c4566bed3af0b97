/*
 * Stand-in for Compose animation's animateColorAsState(target, spec): nothing animates here, so the
 * state holds the target colour (a ColorValue) at once.
 */
package unnamed;

public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static State animate(long target, AnimSpec spec, Composer composer) {
        return StateFactory.rememberUpdated(new ColorValue(target), composer);
    }
}
