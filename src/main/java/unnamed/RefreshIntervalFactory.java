/*
 * Builds the refresh-interval preference: create makes a RefreshIntervalPreference keyed
 * REFRESH-INTERVAL for the given context and sets the given string as its value.
 */
package unnamed;

public final class RefreshIntervalFactory extends BasePreference implements PreferenceFactory {
    public RefreshIntervalFactory(String[] strArr) {
        super(strArr);
    }

    @Override // unnamed.PreferenceFactory
    public final Preference create(PreferenceContext context, String str) {
        RefreshIntervalPreference refreshIntervalPreference = new RefreshIntervalPreference("REFRESH-INTERVAL", context, (byte) 0);
        refreshIntervalPreference.setValue(str);
        return refreshIntervalPreference;
    }
}
