/*
 * RenderParams: the node state that TaskAction kinds 5 and 28 use (Compose's pointer-interop filter and
 * back-handler owner): f is the dispatch state of the current touch gesture, and c registers a handler
 * with the params. DispatchRunnable's RenderParams (emoji metadata) is another thing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RenderParams {
    public DispatchState f = DispatchState.Unknown;
    public final List<Object> handlers = new ArrayList<>();

    public static void c(RenderParams params, Object handler) {
        params.handlers.add(handler);
    }
}
