package unnamed;

public final class DaylightZone extends TimeZoneBase {
    /**
     * The no-argument form always uses the id "DAYLIGHT".
     */
    public DaylightZone() {
        super("DAYLIGHT");
    }

    public DaylightZone(String id, ZoneRules rules) {
        super(id, rules);
    }
}
