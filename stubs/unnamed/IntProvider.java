/*
 * Stand-in for Compose runtime's MutableIntState (mutableIntStateOf): one int value, read with getValue.
 */
package unnamed;

public final class IntProvider {
    private int value;

    public IntProvider(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** getValue under the name the .kt files call. */
    public int intValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
