/*
 * CallbackQueue: the queue of TaskAction kind 24; each value it is given is queued (c) with its handler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackQueue {
    public final List<QueuedCallback> c = new ArrayList<>();
}
