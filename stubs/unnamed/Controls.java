/*
 * Stand-in for material3's button composables under this name: textButton = TextButton, button =
 * Button (both handed on to ButtonComposable).
 */
package unnamed;

public final class Controls {
    private Controls() {
    }

    public static void textButton(Object... args) {
        ButtonComposable.textButton(args);
    }

    public static void button(Object... args) {
        ButtonComposable.button(args);
    }
}
