/*
 * Stand-in for a merged holder of Compose pieces: Updater.set (setValue), Modifier.padding (kept as the
 * given modifier, since nothing is measured), and the material Button and TextField composables
 * (handed on to ButtonComposable and TextFields).
 */
package unnamed;

public final class Widgets {
    private Widgets() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return modifier == null ? Modifier.Companion : modifier;
    }

    public static void button(Object... args) {
        ButtonComposable.button(args);
    }

    public static void textField(Object... args) {
        TextFields.textField(args);
    }

    public static void setValue(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }
}
