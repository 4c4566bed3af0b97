/*
 * Builds the refresh-interval preference: create makes a RefreshIntervalPreference keyed
 * REFRESH-INTERVAL for the given context and sets the given string as its value.
 */
package unnamed;

public final class RefreshIntervalFactory extends ParamParserBase implements PropertyFactory {
    public RefreshIntervalFactory(String[] strArr) {
        super(strArr);
    }

    @Override // unnamed.PropertyFactory
    public final ParsedProperty create(PropertyParameters context, String str) {
        GenericProperty refreshIntervalPreference = new GenericProperty("REFRESH-INTERVAL", context, (byte) 0);
        refreshIntervalPreference.setValue(str);
        return refreshIntervalPreference;
    }
}
