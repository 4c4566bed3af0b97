/*
 * Pairs a payload with a flag that is true for any non-zero int given.
 */
package unnamed;

public final class FlaggedValue {
    public final boolean enabled;
    public final Payload payload;

    public FlaggedValue(int i, Payload payload) {
        this.enabled = i != 0;
        this.payload = payload;
    }
}
