/*
 * Creates a DURATION property from the given parameters and raw text, and passes its accepted
 * names to ParamParserBase.
 */
package unnamed;

public final class DurationFieldType extends ParamParserBase implements PropertyFactory {
    @Override
    public final ParsedProperty createDurationField(PropertyParameters propertyParameters, String value) {
        // The value is stored as given; this method does no parsing or checks of its own.
        DurationProperty durationProperty = new DurationProperty("DURATION", propertyParameters);
        durationProperty.setValue(value);
        return durationProperty;
    }

    public DurationFieldType(String[] names) {
        super(names);
    }
}
