/*
 * A transformation that maps one untyped value to another through a single transform method.
 */
package unnamed;

public interface ValueTransform extends Transformation {
    Object transform(Object value);
}
