/*
 * Declares queryEvents, returning a list for a suspend block and key.
 */
package unnamed;

import java.util.List;

public interface EventSource extends EventSourceBase {
   List queryEvents(TwoArgFunction block, Object key);
}
