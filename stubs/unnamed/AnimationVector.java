/*
 * Stand-in for Compose animation-core's AnimationVector: a fixed number of float dimensions;
 * newInstance gives a zeroed vector of the same size.
 */
package unnamed;

public final class AnimationVector {
    private final float[] values;

    public AnimationVector(int size) {
        this.values = new float[size];
    }

    public float get(int index) {
        return values[index];
    }

    public void set(float value, int index) {
        values[index] = value;
    }

    public int getSize() {
        return values.length;
    }

    public AnimationVector newInstance() {
        return new AnimationVector(values.length);
    }
}
