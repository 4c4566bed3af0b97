/*
 * HandlerWrapper: a HandlerStep registered with its PendingKey (TaskAction kind 5).
 */
package unnamed;

public final class HandlerWrapper {
    public final PendingKey key;
    public final HandlerStep step;

    public HandlerWrapper(PendingKey key, HandlerStep step) {
        this.key = key;
        this.step = step;
    }
}
