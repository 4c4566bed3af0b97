/*
 * An event's checked description and location (the event editor builds it to test both lengths).
 */
package unnamed;

public final class EventText {
    public final String description;
    public final String location;

    public EventText(String description, String location) {
        this.description = description;
        this.location = location;
    }
}
