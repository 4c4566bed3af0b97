/*
 * Stand-in for Compose UI's DragAndDropEvent: the platform DragEvent it wraps.
 */
package unnamed;

import android.view.DragEvent;

public final class MagnifierHandle {
    public final DragEvent event;

    public MagnifierHandle(DragEvent event) {
        this.event = event;
    }
}
