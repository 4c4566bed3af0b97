/*
 * A one-argument lambda picked by kind; kind 3 (ComposeHelpers.TRANSFORM_MODE_THREE) answers its argument
 * unchanged.
 */
package unnamed;

public final class SharedTransform implements OneArgFunction {
    public final byte kind;

    public SharedTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
