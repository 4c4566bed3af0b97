/*
 * Stand-in for Compose animation's animateDpAsState(target, spec): nothing animates here, so the state
 * holds the target (a DpValue) at once.
 */
package unnamed;

public final class DpAnimations {
    private DpAnimations() {
    }

    public static State animate(float target, AnimSpec spec, Composer composer) {
        return StateFactory.rememberUpdated(new DpValue(target), composer);
    }
}
