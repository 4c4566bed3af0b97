/*
 * The drag position of a slider-like control as a fraction of its track (0 to 1), written by its drag
 * callback. (LambdaDispatcher's case 11 named it RequestBuilder, another thing.)
 */
package unnamed;

public final class DragFraction {
    public float fraction;
}
