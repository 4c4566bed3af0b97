/*
 * Property factory under the given names that builds a TZURL property with the given parameters
 * and sets the raw value on it.
 */
package unnamed;

public final class TimeZoneUrlFactory extends ParamParserBase implements PropertyFactory {
  public TimeZoneUrlFactory(String[] names) {
    super(names);
  }

  @Override
  public final ParsedProperty create(PropertyParameters propertyParameters, String value) {
    ParsedProperty parsedProperty =
        new ParsedProperty("TZURL", propertyParameters);
    parsedProperty.setValue(value);
    return parsedProperty;
  }
}
