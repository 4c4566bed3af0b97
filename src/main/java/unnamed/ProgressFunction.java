/*
 * Callback mapping a long value, given a DensityScope, to a float progress.
 */
package unnamed;

public interface ProgressFunction {
    float getProgress(long value, DensityScope scope);
}
