/*
 * kotlinx's ThreadState: the thread elements of one context (elements) and the states their update
 * answered (values), in the order they were installed, so CoroutineStateUtils.resumeWithValue can
 * restore them in reverse.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SplitState {
    public final CoroutineContext context;
    public final ContextElement[] elements;
    public final Object[] values;
    private int index;

    public SplitState(int count, CoroutineContext context) {
        this.context = context;
        this.elements = new ContextElement[count];
        this.values = new Object[count];
    }

    /** Installs element and keeps its old state. */
    public void add(ContextElement element) {
        values[index] = element.update();
        elements[index++] = element;
    }
}
