/*
 * A Consumer that appends each value it gets to a list (kotlin/ical4j's `result::add` as a kind-tagged
 * lambda; DayOfYearFilter passes it to Optional.ifPresent). The kind byte is the lambda tag.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

public final class ListAppender implements Consumer {
    public final List target;
    public final byte kind;

    public ListAppender(List target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        target.add(value);
    }
}
