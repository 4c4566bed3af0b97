/*
 * Wraps any text in a StringParameter with selector 4, doing no parsing or checking of its own.
 */
package unnamed;

public final class StringParameterFactory extends ParamParserBase implements ParameterFactory {
    
    public StringParameterFactory(String[] mappers) {
        super(mappers);
    }
    
    @Override
    public final PropertyParameter createParameter(String value) {
        return new StringParameter(value, (byte) 4);
    }
    
}
