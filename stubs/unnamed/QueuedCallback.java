/*
 * QueuedCallback: one entry of a CallbackQueue (TaskAction kind 24): the value and its handler.
 */
package unnamed;

public final class QueuedCallback {
    public final Object value;
    public final ResultHandler handler;

    public QueuedCallback(Object value, ResultHandler handler) {
        this.value = value;
        this.handler = handler;
    }
}
