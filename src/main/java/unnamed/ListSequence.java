/*
 * A list (or any iterable) seen as a kotlin Sequence (kotlin's Iterable.asSequence): each
 * iterator() call iterates the source afresh. The byte is the decompiled class's case (0, the
 * only one the code uses, is asSequence).
 * Other names that denote it: EventSequence (CalendarSuspendAction, over pending changes).
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class ListSequence implements Sequence {
    public final Iterable source;
    public final byte kind;

    public ListSequence(Iterable source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
