/*
 * Stand-in for the swipe threshold a Compose material swipe-to-dismiss state asks for: the distance
 * at which a dragged item counts as dismissed.
 */
package unnamed;

public interface ThresholdSource {
    float threshold();
}
