package unnamed;

public final class TextPropertyFactory extends ParamParserBase implements ParameterFactory
{
	public TextPropertyFactory( String[] names )
	{
		super( names );
	}

	@Override
	public final PropertyParameter createParameter( String value )
	{
		// The raw parameter text is wrapped unchanged in a kind-0 CalendarParameter.
		return new CalendarParameter( value, ( byte ) 0 );
	}
}
