/*
 * Stand-in for Compose's value-producing lambdas as the layout code reads them: value gives a float
 * (an alignment bias), packed a pair of floats packed in a long (an Offset or Size; the pair of NaN
 * halves is "unspecified"). A source answers both.
 */
package unnamed;

public interface FloatSource {
    float value();

    long packed();
}
