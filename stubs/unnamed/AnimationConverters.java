/*
 * Stand-in for Compose animation-core's VectorConverters (TwoWayConverter): the Float converter,
 * a Float to a one-element vector and back.
 */
package unnamed;

public final class AnimationConverters {
    public static final AnimationConverters FLOAT_CONVERTER = new AnimationConverters();

    private AnimationConverters() {
    }

    public float[] convertToVector(Object value) {
        return new float[] {((Float) value).floatValue()};
    }

    public Object convertFromVector(float[] vector) {
        return vector[0];
    }
}
