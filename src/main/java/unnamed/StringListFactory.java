package unnamed;

public final class StringListFactory extends ParamParserBase implements EncodingParamFactory {
  public StringListFactory(String[] names) {
    super(names);
  }

  @Override
  public final EncodingValue create(String value) {
    return new StringListValue(value, (byte) 6);
  }
}
