/*
 * Obfuscated merged holder (set A). Here its Q(key, block, composer) = rememberComposableLambda (see
 * ComposeRuntime; set-B name kn1.S). (Its L, U, f are other things merged into u5, not here.)
 */
package unnamed;

public final class u5 {
    private u5() {
    }

    public static Group Q(int key, Object block, Composer composer) {
        return ComposeRuntime.composableLambda(key, block, composer);
    }
}
