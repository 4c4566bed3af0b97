/*
 * Stand-in for Compose foundation's LocalTextSelectionColors: local, whose default is the platform's
 * selection colours (handle 0xFF4286F4, background the same at 40% alpha).
 */
package unnamed;

public final class SelectionLocals {
    public static final SelectionColors DEFAULT = new SelectionColors(ColorValue.pack(0xFF4286F4), ColorValue.pack(0x664286F4));
    public static final CompositionLocal<Object> local = new CompositionLocal<>(
            (kotlin.jvm.functions.Function0<Object>) () -> DEFAULT, "LocalTextSelectionColors");

    private SelectionLocals() {
    }
}
