/*
 * Sort key of the pinned reminders (kind 22, OneArgFunction for ListUtils.sortedBy): the reminder's
 * trigger time, so the soonest comes first.
 */
package unnamed;

public final class SortKey implements OneArgFunction {
    public final byte kind;

    public SortKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object reminder) {
        return ((Reminder) reminder).triggerAt;
    }
}
