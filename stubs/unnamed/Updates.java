/*
 * Another name of Compose's Updater (see NodeUpdater): set(setter, composer, value); applyDefaults is a
 * step of the emit code with nothing to do here.
 */
package unnamed;

public final class Updates {
    private Updates() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void applyDefaults(Composer composer) {
        NodeUpdater.step(composer);
    }
}
