/*
 * Saves and restores per-thread context around code run for an Owner, using three fold operations
 * over the owner. The value returned by updateThreadContext must later be passed to
 * restoreThreadContext for the same owner. That value is one of three things: the marker when
 * there is nothing to install, a SlotTable when several elements were updated, or whatever a
 * single slot's update returned.
 */
package unnamed;

public abstract class ThreadContextHelpers
{
    public static final SentinelMarker noThreadElementsMarker;
    public static final ContextOp threadContextKey;
    public static final ContextOp threadContextUpdater;
    public static final ContextOp threadContextAccumulator;
    
    public static final void restoreThreadContext(final Owner owner, final Object obj) {
        final SentinelMarker noThreadElementsMarker = ThreadContextHelpers.noThreadElementsMarker;
        if (obj == noThreadElementsMarker) {
            return;
        }
        if (obj instanceof SlotTable) {
            final SlotTable set = (SlotTable)obj;
            final Slot[] slots = set.slots;
            // Restore in reverse order of the updates.
            for (int i = slots.length - 1; i >= 0; --i) {
                final Slot slot = slots[i];
                slot.restore(set.values[i]);
            }
        }
        else {
            // A single element is found again by folding with threadContextUpdater, then restored
            // with the saved value.
            final Object found = owner.fold(ThreadContextHelpers.threadContextUpdater, null);
            ((Slot)found).restore(obj);
        }
    }
    
    public static final Object readThreadContext(final Owner owner) {
        // Folds with threadContextKey starting from 0. The updateThreadContext branches handle an
        // Integer count or a single Slot as the result.
        final Object count = owner.fold(ThreadContextHelpers.threadContextKey, 0);
        return count;
    }
    
    public static final Object updateThreadContext(final Owner owner, Object threadContext) {
        if (threadContext == null) {
            threadContext = readThreadContext(owner);
        }
        // A zero count needs no work, so the marker is returned and the later restore does
        // nothing.
        if (threadContext == Integer.valueOf(0)) {
            return ThreadContextHelpers.noThreadElementsMarker;
        }
        if (threadContext instanceof Integer) {
            // The count sizes a SlotTable, which the accumulator fold fills with each element's
            // saved value.
            return owner.fold(ThreadContextHelpers.threadContextAccumulator, new SlotTable(((Number)threadContext).intValue(), owner));
        }
        return ((Slot)threadContext).update();
    }
    
    static {
        noThreadElementsMarker = new SentinelMarker("NO_THREAD_ELEMENTS", (byte)1);
        threadContextKey = new ContextOp((byte)5);
        threadContextUpdater = new ContextOp((byte)6);
        threadContextAccumulator = new ContextOp((byte)7);
    }
}
