/*
 * Stand-in for androidx's navigation-event dispatcher (OnBackPressedDispatcher's core): handlers
 * newest first, the inputs by priority, the state (0 = idle, -1 = a gesture in progress), the
 * handler and input of the gesture in progress, and the latest event state.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchQueue {
    public final ArrayDeque<EventHandler> handlers = new ArrayDeque<>();
    public final List<Object[]> inputs = new ArrayList<>();
    public int state;
    public EventHandler activeHandler;
    public QueueRequest activeRequest;
    public final AtomicReference<Object> events = new AtomicReference<>();
    /** Whether some handler is enabled; recomputed by refresh. */
    public boolean hasEnabledHandlers;

    /** The first enabled handler of the given priority (-1 = any), newest first. */
    public EventHandler findHandler(int priority) {
        for (EventHandler handler : handlers) {
            if (handler.enabled && (priority == -1 || handler.priority == priority)) {
                return handler;
            }
        }
        return null;
    }

    public void refresh() {
        hasEnabledHandlers = findHandler(-1) != null;
    }

    public void enqueue(Object owner, QueueRequest request, int priority) {
        inputs.add(new Object[]{owner, request, priority});
        refresh();
    }
}
