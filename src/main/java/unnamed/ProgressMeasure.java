/*
 * kotlin's IntProgression (first, last, step): includes(v) tells whether v is one of its values.
 */
package unnamed;

public final class ProgressMeasure {
    public final int first;
    public final int last;
    public final int step;

    public ProgressMeasure(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean includes(int value) {
        if (step > 0 ? value < first || value > last : value > first || value < last) {
            return false;
        }
        return (value - first) % step == 0;
    }
}
