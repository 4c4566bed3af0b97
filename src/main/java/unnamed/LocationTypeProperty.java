/*
 * Property factory that builds a GenericProperty named "LOCATION-TYPE" from the given parameters
 * with variant byte 2, then stores the raw value on it.
 */
package unnamed;

public final class LocationTypeProperty extends ParamParserBase implements PropertyFactory {
    public LocationTypeProperty(String[] parserState) {
        super(parserState);
    }

    @Override
    public final ParsedProperty createProperty(PropertyParameters parser, String value) {
        GenericProperty property = new GenericProperty("LOCATION-TYPE", parser, (byte) 2);
        property.setValue(value);
        return property;
    }
}
