/*
 * Another name of the material3 Switch (see Toggles.toggle): Switch(checked, onCheckedChange, modifier,
 * enabled, colors, composer, changed, defaults).
 */
package unnamed;

public final class SwitchComponent {
    private SwitchComponent() {
    }

    public static void Switch(Object... a) {
        Toggles.toggle(a);
    }
}
