/*
 * Stand-in for the options a Compose text field hands its input session with a layout notice
 * (Compose's ImeOptions: single line, keyboard type, IME action). The host has no keyboard, so the
 * session only keeps them (InputSession.options).
 */
package unnamed;

public final class InputOptions {
    public InputOptions() {
    }
}
