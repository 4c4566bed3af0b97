/*
 * Receiver that can be dismissed or handed data under a key.
 */
package unnamed;

public interface EventSink extends Ref {

    void dismiss();

    void deliver(EventKey tag, EventData data);
}
