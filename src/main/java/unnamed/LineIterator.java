/*
 * The lines of a text, one string per line without its terminator (\n, \r\n or \r), as kotlin's
 * lineSequence gives them; a text ending in a terminator ends with an empty line. Hands on to
 * kotlin.text.StringsKt.
 * Other names that denote it: none.
 */
package unnamed;

import java.util.Iterator;
import kotlin.text.StringsKt;

public final class LineIterator implements Iterator {
    private final Iterator<String> lines;

    public LineIterator(CharSequence text) {
        this.lines = StringsKt.lineSequence(text).iterator();
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public Object next() {
        return lines.next();
    }
}
