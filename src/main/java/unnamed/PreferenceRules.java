/*
 * The name PreferenceSync gives the synced-preference validation (PreferenceRules.isValid): a static
 * holder that hands on to CalendarPropertyValidator.isValidProperty (known key, value of the kind
 * and range that key takes).
 */
package unnamed;

public final class PreferenceRules {
    private PreferenceRules() {
    }

    public static boolean isValid(String key, PrefValue value) {
        return CalendarPropertyValidator.isValidProperty(key, value);
    }
}
