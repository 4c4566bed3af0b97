/*
 * Factory that builds an EXDATE DateListProperty from the given parameter list and passes the raw
 * text str to its setValue.
 */
package unnamed;

public final class ExdateProperty extends ParamParserBase implements PropertyFactory {
    public ExdateProperty(String[] strArr) {
        super(strArr);
    }

    @Override
    public final ParsedProperty createProperty(PropertyParameters parameterList, String str) {
        ValueType version = ValueType.DATE_TIME;
        DateListProperty component = new DateListProperty("EXDATE", parameterList);
        component.setValue(str);
        return component;
    }
}
