/*
 * A sequence over the items of a list (kotlin's Iterable.asSequence as R8 merged it into one class with
 * a kind byte; kind 0 is the only one used): ObjectMapper's modes 14 to 18 give a CalDAV element's
 * matching child elements this way, for a flatMap over responses.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

public final class ElementValues implements Sequence<Object>, Iterable<Object> {
    public final List<?> items;
    public final byte kind;

    public ElementValues(List<?> items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        return (Iterator<Object>) items.iterator();
    }
}
