/*
 * Obfuscated name (set A) of Compose's Updater (see NodeUpdater): x = set(setter, composer, value),
 * u = a step of the emit code with nothing to do here.
 */
package unnamed;

public final class lb1 {
    private lb1() {
    }

    public static void x(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void u(Composer composer) {
        NodeUpdater.step(composer);
    }
}
