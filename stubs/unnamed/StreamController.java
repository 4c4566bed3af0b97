/*
 * Stand-in for Compose foundation's SelectionRegistrar(Impl): the selectable texts inside a
 * SelectionContainer, and the current sub-selections by selectable id. Nothing is selected here
 * unless host-side code records a selection.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class StreamController {
    public final AtomicLong idCounter = new AtomicLong(1);
    public final Map<Long, Object> subselections = new LinkedHashMap<>();

    public long nextSelectableId() {
        return idCounter.getAndIncrement();
    }

    public Map<Long, Object> subselections() {
        return subselections;
    }
}
