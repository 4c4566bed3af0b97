/*
 * The VALUE property parameter (ical4j's Value): the data type of a property value, with the
 * RFC 5545 types as constants. Other names of the same thing in the code: ValueParameter,
 * ValueTypes (where VALUE=PERIOD / TEXT / URI / DATE-TIME is meant).
 */
package unnamed;

public class ValueType extends PropertyParameter {

    public static final ValueType BINARY = new ValueType("BINARY");
    public static final ValueType BOOLEAN = new ValueType("BOOLEAN");
    public static final ValueType CAL_ADDRESS = new ValueType("CAL-ADDRESS");
    public static final ValueType DATE = new ValueType("DATE");
    public static final ValueType DATE_TIME = new ValueType("DATE-TIME");
    public static final ValueType DURATION = new ValueType("DURATION");
    public static final ValueType FLOAT = new ValueType("FLOAT");
    public static final ValueType INTEGER = new ValueType("INTEGER");
    public static final ValueType PERIOD = new ValueType("PERIOD");
    public static final ValueType RECUR = new ValueType("RECUR");
    public static final ValueType TEXT = new ValueType("TEXT");
    public static final ValueType TIME = new ValueType("TIME");
    public static final ValueType URI = new ValueType("URI");
    public static final ValueType URI_REFERENCE = new ValueType("URI-REFERENCE");
    public static final ValueType UTC_OFFSET = new ValueType("UTC-OFFSET");

    public ValueType(String value) {
        super("VALUE", value);
    }

    /** The constant for that type name (any case), or a new ValueType keeping the given text. */
    public static ValueType of(String value) {
        for (ValueType t : new ValueType[]{BINARY, BOOLEAN, CAL_ADDRESS, DATE, DATE_TIME, DURATION, FLOAT,
                INTEGER, PERIOD, RECUR, TEXT, TIME, URI, URI_REFERENCE, UTC_OFFSET}) {
            if (t.value.equalsIgnoreCase(value)) {
                return t;
            }
        }
        return new ValueType(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PropertyParameter && "VALUE".equalsIgnoreCase(((PropertyParameter) other).name)
                && value.equalsIgnoreCase(String.valueOf(((PropertyParameter) other).getValue()));
    }

    @Override
    public int hashCode() {
        return value.toUpperCase(java.util.Locale.ROOT).hashCode();
    }
}
