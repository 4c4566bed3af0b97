/*
 * MatchIterator: the iterator of a sequence of regex matches (what iterating Regex.findAll gives),
 * built on the sequence as the decompiled loops do: new MatchIterator(sequence), then hasNext() and
 * next().
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class MatchIterator implements Iterator<Object> {
    private final Iterator<?> iterator;

    public MatchIterator(Sequence<?> sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }
}
