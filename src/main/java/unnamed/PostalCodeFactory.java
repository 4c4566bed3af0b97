/*
 * Factory for "POSTAL-CODE" preference items: the raw value is stored unchanged as the item's
 * text.
 */
package unnamed;

public final class PostalCodeFactory extends ParamParserBase implements PropertyFactory {
	@Override
	public final ParsedProperty create(PropertyParameters preferenceContext, String value) {
		GenericProperty item = new GenericProperty("POSTAL-CODE", preferenceContext, (byte) 2);
		item.setValue(value);
		return item;
	}

	public PostalCodeFactory(String[] supportedParametersOrNull) {
		super(supportedParametersOrNull);
	}
}
