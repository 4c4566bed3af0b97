/*
 * A Continuation that can also receive events, answer requests with a DeviceKeyManager, decide
 * whether a failure is retryable, and take a completion value.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface CalendarEventCallback extends Continuation {
    boolean isRetryable(Throwable th);

    void onComplete(Object obj);

    void onEvent(Object obj, ComposableContent composableContent);

    DeviceKeyManager onRequest(Object obj, ComposableContent composableContent);
}
