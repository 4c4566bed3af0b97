/*
 * Factory that builds a TZOFFSETTO property from the given parameters and sets the string as its
 * value on a new UtcOffsetToProperty before returning it.
 */
package unnamed;

public final class TimeZoneOffsetToProperty extends ParamParserBase implements PropertyFactory {
    @Override // unnamed.PropertyFactory
    public final ParsedProperty createProperty(PropertyParameters parameters, String str) {
        UtcOffsetToProperty utcOffsetToProperty = new UtcOffsetToProperty("TZOFFSETTO", parameters);
        utcOffsetToProperty.setValue(str);
        return utcOffsetToProperty;
    }

    public TimeZoneOffsetToProperty(String[] strArr) {
        super(strArr);
    }
}
