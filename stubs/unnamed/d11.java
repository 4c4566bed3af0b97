/*
 * Obfuscated merged holder (set B). Here its Updater part (see NodeUpdater): L = set(setter, composer,
 * value), E = a step of the emit code with nothing to do here. (Its F(4) is rememberSaveable and a(22)
 * a composable: other things merged into d11, not here yet.)
 */
package unnamed;

public final class d11 {
    private d11() {
    }

    public static void L(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void E(Composer composer) {
        NodeUpdater.step(composer);
    }
}
