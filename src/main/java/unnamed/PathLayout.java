/*
 * A curve that gives a value at a point (the path a Scale evaluates).
 */
package unnamed;

public interface PathLayout {
    float valueAt(float x, float y);
}
