/*
 * HandlerStep: the step of a PendingKey that a HandlerWrapper runs (TaskAction kind 5).
 */
package unnamed;

public final class HandlerStep {
    public final PendingKey key;
    public final Object payload;

    public HandlerStep(PendingKey key, Object payload) {
        this.key = key;
        this.payload = payload;
    }
}
