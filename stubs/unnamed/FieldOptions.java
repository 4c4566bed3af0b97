/*
 * Stand-in for Compose foundation's KeyboardOptions as a text field gets it: the defaults (text
 * keyboard, no auto-correct hint, default IME action).
 */
package unnamed;

public final class FieldOptions {
    public final int keyboardType;
    public final int imeAction;

    public FieldOptions() {
        this(1, 0);
    }

    public FieldOptions(int keyboardType, int imeAction) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
