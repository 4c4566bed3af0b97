/*
 * Wraps a three-argument float function and shifts x and z by an offset read from offsetSource on
 * every call.
 */
package unnamed;

public final class OffsetFloatFunction implements FloatTriFunction {

    public final ComposableFunction offsetSource;
    public final FloatTriFunction delegate;

    public OffsetFloatFunction(ComposableFunction offsetSource, NoiseSource noise, FloatTriFunction delegate) {
        this.offsetSource = offsetSource;
        this.delegate = delegate;
    }

    @Override
    public float apply(float x, float y, float z) {
        // The offset is truncated to int first, so an offset of 2.7 turns (5, y, 5) into (3, y,
        // 3).
        float d = ((Number) this.offsetSource.invoke()).intValue();
        return this.delegate.apply(x - d, y, z - d);
    }
}
