/*
 * Sort key of the pinned reminders (kind 22, OneArgFunction for ListUtils.sortedBy): the reminder's
 * trigger time, so the soonest comes first. Also the comparator of ListUtils.sortedWith for the other
 * kinds: 9 map entries by key (the calendar fingerprints); 15 words by top, then left (reading
 * order); 16 and 18 words by left; 17 DateParser's date candidates by top.
 */
package unnamed;

public final class SortKey implements OneArgFunction, java.util.Comparator<Object> {
    public final byte kind;

    public SortKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object reminder) {
        switch (kind) {
            case 9:
                return (Comparable) ((java.util.Map.Entry) reminder).getKey();
            case 15:
                return ((Word) reminder).top;
            case 16:
            case 18:
                return ((Word) reminder).left;
            case 17:
                return ((DateCandidate) reminder).top();
            default:
                return ((Reminder) reminder).triggerAt;
        }
    }

    @Override
    public int compare(Object a, Object b) {
        int c = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) invoke(a), (Comparable) invoke(b));
        if (c == 0 && kind == 15) {
            c = Integer.compare(((Word) a).left, ((Word) b).left);
        }
        return c;
    }
}
