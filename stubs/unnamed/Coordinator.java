/*
 * Stand-in for the Compose foundation scrollable node as its semantics scroll action sees it: the
 * coroutine scope the action launches in, and scrollBy(x, y), which adds to the scrolled offsets (no
 * layout is measured here, so the offsets are only recorded).
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class Coordinator {
    public final CoroutineScope scope;
    public float scrolledX;
    public float scrolledY;

    public Coordinator(CoroutineScope scope) {
        this.scope = scope;
    }

    public CoroutineScope scope() {
        return scope;
    }

    public void scrollBy(float x, float y) {
        scrolledX += x;
        scrolledY += y;
    }
}
