/*
 * Compose animation's AnimationVector1D: a vector of one float (size 1; set(value, index) writes it).
 */
package unnamed;

public final class FloatArrayBuilder {
    public float value;

    public FloatArrayBuilder(float value) {
        this.value = value;
    }

    public int size() {
        return 1;
    }

    public void set(float newValue, int index) {
        if (index == 0) {
            value = newValue;
        }
    }
}
