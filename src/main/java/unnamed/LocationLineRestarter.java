/*
 * Restart block of CalendarScreens.LocationLine: composes the location row again.
 */
package unnamed;

/**
 * Restarts CalendarScreens.LocationLine with the location saved when it was first composed.
 */
public final class LocationLineRestarter implements TwoArgFunction {
    public final String location;
    public final int changed;

    public LocationLineRestarter(String location, int changed) {
        this.location = location;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The changed flags saved at the first call get their lowest bit set; the flags passed to
        // this call are not used.
        CalendarScreens.LocationLine(location, (Composer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
