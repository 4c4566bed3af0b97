/*
 * A preference factory that creates a TZOFFSETTO OffsetToEntry bound to the given context and sets
 * its value to the supplied string.
 */
package unnamed;

public final class TimeZoneOffsetToFieldFactory extends ParamParserBase implements PropertyFactory {

    public TimeZoneOffsetToFieldFactory(String[] contexts) {
        super(contexts);
    }

    @Override
    public final ParsedProperty create(PropertyParameters preferenceContext, String str) {
        UtcOffsetToProperty entry = new UtcOffsetToProperty("TZOFFSETTO", preferenceContext);
        entry.setValue(str);
        return entry;
    }
}
