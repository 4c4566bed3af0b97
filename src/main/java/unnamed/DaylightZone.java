/*
 * Calendar component named DAYLIGHT by default, or built from an id and a rule list.
 */
package unnamed;

public final class DaylightZone extends CalendarComponent {
    public DaylightZone() {
        super("DAYLIGHT");
    }

    public DaylightZone(String id, java.util.List rules) {
        super(id, rules);
    }
}
