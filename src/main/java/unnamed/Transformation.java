/*
 * Marker for value transformations (ValueTransform adds transform).
 */
package unnamed;

public interface Transformation {
}
