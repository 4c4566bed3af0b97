/*
 * material3 Checkbox under its set-B name: a(checked, onCheckedChange, modifier, enabled, colors,
 * composer, changed, defaults) (see Toggles.checkbox).
 */
package unnamed;

public final class mm2 {
    private mm2() {
    }

    public static void a(Object... args) {
        Toggles.checkbox(args);
    }
}
