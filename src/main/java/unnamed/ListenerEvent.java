/*
 * One event handed to a SimpleListener: a name and an optional payload.
 */
package unnamed;

public final class ListenerEvent {
    public final String name;
    public final Object payload;

    public ListenerEvent(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }
}
