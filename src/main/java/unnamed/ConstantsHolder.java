/*
 * Exposes SentinelValue.NONE as one shared static default value.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final SentinelValue defaultValue = SentinelValue.NONE;
}
