/*
 * Maps a VALUE parameter's text, ignoring case, to the shared ValueType constants. Unrecognised
 * names become a new ValueType built from the original text.
 */
package unnamed;

import java.util.Locale;

public final class ValueTypeFactory extends ParamParserBase implements ParameterFactory {
    
    public ValueTypeFactory(String[] mappers) {
        super(mappers);
    }
    
    @Override
    public final PropertyParameter createParameter(String value) {
        // Upper-casing uses the root locale. For example, "date-time" becomes "DATE-TIME" and
        // returns ValueType.DATE_TIME.
        return switch (value.toUpperCase(Locale.ROOT)) {
            case "BINARY" -> ValueType.BINARY;
            case "BOOLEAN" -> ValueType.BOOLEAN;
            case "CAL-ADDRESS" -> ValueType.CAL_ADDRESS;
            case "DATE" -> ValueType.DATE;
            case "DATE-TIME" -> ValueType.DATE_TIME;
            case "DURATION" -> ValueType.DURATION;
            case "FLOAT" -> ValueType.FLOAT;
            case "INTEGER" -> ValueType.INTEGER;
            case "PERIOD" -> ValueType.PERIOD;
            case "RECUR" -> ValueType.RECUR;
            case "TEXT" -> ValueType.TEXT;
            case "TIME" -> ValueType.TIME;
            case "URI" -> ValueType.URI;
            case "UTC-OFFSET" -> ValueType.UTC_OFFSET;
            // Keeps the caller's original casing, not the upper-cased form.
            default -> new ValueType(value);
        };
    }
    
}
