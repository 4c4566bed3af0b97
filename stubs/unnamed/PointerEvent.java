/*
 * Stand-in for Compose UI's PointerEvent as the pointer-interop bridge reads it: the changes
 * (PointerInputChange) and the interop state shared with the Android view (null when none).
 */
package unnamed;

import java.util.List;

public final class PointerEvent {
    public final List changes;
    public InteropState interopState;

    public PointerEvent(List changes) {
        this.changes = changes;
    }
}
