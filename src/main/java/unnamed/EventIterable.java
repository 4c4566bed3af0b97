/*
 * Exposes an EventSource as an Iterable, and each iterator() call returns a fresh
 * EventSourceIterator over the same source.
 */
package unnamed;

import java.util.Iterator;

public final class EventIterable implements Iterable, MappedMarker {
    public final EventSource source;

    public EventIterable(EventSource source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new EventSourceIterator(source);
    }
}
