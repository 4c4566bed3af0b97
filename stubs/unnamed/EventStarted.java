/* Stand-in for androidx navigation-event's "started" state: the event a back gesture began with. */
package unnamed;

public final class EventStarted {
    public final DispatchEvent event;

    public EventStarted(DispatchEvent event) {
        this.event = event;
    }
}
