/*
 * Builds a CalendarParameter with kind 0 around any raw parameter string; the names given to the
 * constructor go to the Property base.
 */
package unnamed;

public final class TextPropertyFactory extends Property implements EncodingParamFactory
{
	public TextPropertyFactory( String[] names )
	{
		super( names );
	}

	@Override
	public final EncodingValue createParameter( String value )
	{
		return new CalendarParameter( value, ( byte ) 0 );
	}
}
