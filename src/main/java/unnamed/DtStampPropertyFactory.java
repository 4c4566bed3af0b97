/*
 * Builds DTSTAMP date properties from a raw value and sets the value on the new property. It uses
 * the relaxed date parser when the ical4j.parsing.relaxed hint is enabled, and the strict parser
 * otherwise.
 */
package unnamed;

public final class DtStampPropertyFactory extends Property implements RRuleCapable {

    public DtStampPropertyFactory(String[] names) {
        super(names);
    }

    @Override
    public final CalendarParameter createProperty(Parameters params, String value) {
        DateValueProperty property = new GenericDateProperty("DTSTAMP", params,
                ParserHints.isEnabled("ical4j.parsing.relaxed") ? DateParsers.relaxed : DateParsers.strict,
                ValueTypes.dateTime, (byte) 4);
        property.setValue(value);
        return property;
    }
}
