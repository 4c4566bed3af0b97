/*
 * Builds a TextValueProperty named "LOCATION" with kind 2 for any parameters, and stores the raw
 * value string on it unchanged.
 */
package unnamed;

public final class LocationPropertyFactory extends Property implements PropertyFactory
{
	public LocationPropertyFactory( String[] names )
	{
		super( names );
	}

	@Override
	public final ParsedProperty createProperty( PropertyParameters parameters, String value )
	{
		TextValueProperty property = new TextValueProperty( "LOCATION", parameters, ( byte ) 2 );
		property.value = value;
		return property;
	}
}
