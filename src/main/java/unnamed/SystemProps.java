/*
 * SystemProps: kotlinx.coroutines' internal systemProp helpers: a numeric tuning value read from a
 * JVM system property, with a default, checked against its allowed range.
 */
package unnamed;

public final class SystemProps {
    private SystemProps() {
    }

    /** The property's long value, or defaultValue when unset; fails when out of [minValue, maxValue]. */
    public static long systemProp(String propertyName, long defaultValue, long minValue, long maxValue) {
        String value;
        try {
            value = System.getProperty(propertyName);
        } catch (SecurityException e) {
            value = null;
        }
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + propertyName + "' has unrecognized value '" + value + "'");
        }
        if (parsed < minValue || parsed > maxValue) {
            throw new IllegalStateException("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    /** kotlin's systemProp$default for an int: mask bits 4 and 8 take the default bounds 1 and Int.MAX_VALUE. */
    public static int intProperty(int defaultValue, int mask, String propertyName) {
        return (int) systemProp(propertyName, defaultValue, 1L, Integer.MAX_VALUE);
    }
}
