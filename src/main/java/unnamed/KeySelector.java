/*
 * The key lambdas of kotlin's sortedBy / compareBy, picked by the compiler's lambda number. Kind 19
 * (ImageMetadataLoader.kt, the dates read from a screenshot): the value is its own key, so the dates
 * sort in calendar order (sortedBy { it }).
 */
package unnamed;

public final class KeySelector implements OneArgFunction {
    public final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 19) {
            return value;
        }
        throw new IllegalStateException("No key selector of kind " + kind);
    }
}
