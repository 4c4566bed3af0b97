/*
 * Obfuscated merged holder (set B). Here its S(key, block, composer) = rememberComposableLambda (see
 * ComposeRuntime). (Its R, k, W, K, c, d, e, f, g, j are other things merged into kn1, not here.)
 */
package unnamed;

public final class kn1 {
    private kn1() {
    }

    public static Group S(int key, Object block, Composer composer) {
        return ComposeRuntime.composableLambda(key, block, composer);
    }
}
