/*
 * Creates a CREATED date-time property with default parameters for the given context, then stores
 * the raw text through setValue. The mapper names are handed to the base class.
 */
package unnamed;

public final class CreatedPropertyFactory extends BasePreference implements PreferenceFactory {
    
    public CreatedPropertyFactory(String[] mappers) {
        super(mappers);
    }
    
    @Override
    public final Preference createProperty(PreferenceContext context, String value) {
        CreatedDateTimeProperty property = new CreatedDateTimeProperty("CREATED", context, Parameters.DEFAULT, ValueType.DATE_TIME, (byte) 3);
        property.setValue(value);
        return property;
    }
    
}
