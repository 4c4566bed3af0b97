package unnamed;

public final class ExdateProperty extends ParamParserBase implements PropertyFactory {
    public ExdateProperty(String[] strArr) {
        super(strArr);
    }

    @Override
    public final ParsedProperty createProperty(PropertyParameters parameterList, String str) {
        ValueTypes version = ValueTypes.DEFAULT;
        ValueProperty component = new ValueHolder("EXDATE", parameterList);
        component.setValue(str);
        return component;
    }
}
