/*
 * Parameter factory under the given names that wraps each raw value in a StringListValue of mode
 * 6.
 */
package unnamed;

public final class StringListFactory extends ParamParserBase implements ParameterFactory {
  public StringListFactory(String[] names) {
    super(names);
  }

  @Override
  public final PropertyParameter create(String value) {
    return new StringListValue(value, (byte) 6);
  }
}
