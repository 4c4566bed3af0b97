/*
 * Stand-in for Compose UI's PointerInputChange as a drag callback receives it: consume() marks the
 * change used. (The decompiled PointerInputChange class is left out of the build.) No pointer
 * events reach the host here.
 */
package unnamed;

public interface Pointer {
    void consume();
}
