/*
 * A listener told of one event at a time (NoOpListener ignores them).
 */
package unnamed;

public interface SimpleListener {
    void onEvent(ListenerEvent event);
}
