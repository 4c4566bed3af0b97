/*
 * Obfuscated material3 ButtonKt (set B; see ButtonComposable): e = TextButton, c = Button,
 * b = OutlinedButton, each taking its arguments as the decompiled call passes them (onClick, modifier,
 * enabled, ..., content, composer, changed, defaults).
 */
package unnamed;

public final class ee1 {
    private ee1() {
    }

    public static void e(Object... a) {
        ButtonComposable.textButton(a);
    }

    public static void c(Object... a) {
        ButtonComposable.button(a);
    }

    public static void b(Object... a) {
        ButtonComposable.outlinedButton(a);
    }
}
