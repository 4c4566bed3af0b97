/*
 * Stand-in for Compose UI's TextAlign (set B name): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
 */
package unnamed;

public final class mo2 {
    public final int value;

    public mo2(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof mo2 && ((mo2) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
