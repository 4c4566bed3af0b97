/*
 * Parses a free-busy parameter value into a FreeBusyTypeValue, matching case-insensitively against
 * the four known values. Anything else is wrapped in a new instance built from the original text,
 * not the uppercased copy.
 */
package unnamed;

public final class FreeBusyStatusParameter extends ParamParserBase implements ParameterFactory {
    @Override
    public final PropertyParameter _parseValue(String str) {
        String upperCase = str.toUpperCase(java.util.Locale.ROOT);
        switch (upperCase) {
            case "BUSY-UNAVAILABLE":
                return FreeBusyTypeValue.BUSY_UNAVAILABLE;
            case "BUSY-TENTATIVE":
                return FreeBusyTypeValue.BUSY_TENTATIVE;
            case "BUSY":
                return FreeBusyTypeValue.BUSY;
            case "FREE":
                return FreeBusyTypeValue.FREE;
            default:
                return new FreeBusyTypeValue(str);
        }
    }

    public FreeBusyStatusParameter(String[] values) {
        super(values);
    }
}
