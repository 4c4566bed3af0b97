package unnamed;

/**
 * The DESCRIPTION property parser factory
 */
public final class DescriptionPropertyFactory extends ParamParserBase implements PropertyFactory
{
    /**
     * Construct the factory
     */
    public DescriptionPropertyFactory(String[] params) {
        super(params);
    }

    /**
     * Factory method: create the property
     */
    @Override
    public final ParsedProperty createProperty(PropertyParameters params, String value) {
        // Each call builds a new DESCRIPTION property and stores the value exactly as given.
        GenericProperty prop = (new GenericProperty("DESCRIPTION", params, (byte) 0));
        prop.value = value;
        return (prop);
    }
}
