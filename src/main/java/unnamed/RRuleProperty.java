/*
 * createRule wraps the raw value unchanged in a ParsedProperty named RRULE with the given
 * parameters.
 */
package unnamed;

public final class RRuleProperty extends ParamParserBase implements PropertyFactory {
    public RRuleProperty(String[] names) {
        super(names);
    }

    @Override
    public final ParsedProperty createRule(PropertyParameters parameters, String value) {
        ParsedProperty rule = new ParsedProperty("RRULE", parameters);
        rule.setValue(value);
        return rule;
    }
}
