/*
 * Holds the result a callback delivers to a suspended call (SuspendContinuation4.resultHolder).
 */
package unnamed;

public final class CallbackHandle {
    public Object value;

    public CallbackHandle(Object value) {
        this.value = value;
    }
}
