/*
 * Factory for "POSTAL-CODE" preference items: the raw value is stored unchanged as the item's
 * text.
 */
package unnamed;

public final class PostalCodeFactory extends ParamParserBase implements PropertyFactory {
	@Override
	public final PreferenceItem create(PropertyParameters preferenceContext, String value) {
		TextPreferenceItem item = new TextPreferenceItem("POSTAL-CODE", preferenceContext, (byte) 2);
		item.text = value;
		return item;
	}

	public PostalCodeFactory(String[] supportedParametersOrNull) {
		super(supportedParametersOrNull);
	}
}
