/*
 * kotlinx's CoroutineExceptionHandler as the build-B code reads it from a context
 * (context.v(SharedKeys.EXCEPTION_HANDLER_KEY)): handleException(context, exception) hands on to the
 * kotlinx handler found there.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class KeyHandler {
    public final CoroutineExceptionHandler handler;

    public KeyHandler(CoroutineExceptionHandler handler) {
        this.handler = handler;
    }

    public void handleException(fy context, Throwable exception) {
        handler.handleException(context.context, exception);
    }
}
