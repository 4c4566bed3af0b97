/*
 * Another name of Compose's Updater (see NodeUpdater): set(setter, composer, value), update(...) and the
 * steps of the emit code between the sets (finish, applyNodeDefaults, markKeyHash, applyCompositeKeyHash),
 * which have nothing to do here. Its textField(22) is the material3 text field (see TextFields), merged
 * into the same holder.
 */
package unnamed;

public final class SlotWriter {
    private SlotWriter() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void update(Object setter, Composer composer, Object value) {
        NodeUpdater.update(setter, composer, value);
    }

    public static void finish(Composer composer) {
        NodeUpdater.step(composer);
    }

    public static void applyNodeDefaults(Composer composer) {
        NodeUpdater.step(composer);
    }

    public static void markKeyHash(Composer composer) {
        NodeUpdater.step(composer);
    }

    public static void applyCompositeKeyHash(Composer composer) {
        NodeUpdater.step(composer);
    }

    /** The material3 text field (TextFields.textField), arguments as the decompiled call passes them. */
    public static void textField(Object... a) {
        TextFields.textField(a);
    }
}
