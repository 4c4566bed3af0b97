/*
 * Groups a coroutine context with two parallel arrays of equal capacity n, one holding values and
 * one holding thread context elements.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class SlotTable {
    /**
     * Starts at 0; the constructor does not change it.
     */
    public int size;
    public final CoroutineContext rememberManager;
    public final Object[] values;
    public final ThreadContextElement[] entries;

    public SlotTable(int n, CoroutineContext rememberManager) {
        this.rememberManager = rememberManager;
        this.values = new Object[n];
        this.entries = new ThreadContextElement[n];
    }
}
