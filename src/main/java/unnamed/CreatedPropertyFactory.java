/*
 * Creates a CREATED date-time property with default parameters for the given context, then stores
 * the raw text through setValue. The mapper names are handed to the base class.
 */
package unnamed;

public final class CreatedPropertyFactory extends ParamParserBase implements PropertyFactory {
    
    public CreatedPropertyFactory(String[] mappers) {
        super(mappers);
    }
    
    @Override
    public final ParsedProperty createProperty(PropertyParameters context, String value) {
        CreatedDateTimeProperty property = new CreatedDateTimeProperty("CREATED", context, PropertyParameters.DEFAULT, ValueType.DATE_TIME, (byte) 3);
        property.setValue(value);
        return property;
    }
    
}
