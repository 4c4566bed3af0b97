/*
 * Context2: the first argument of Accumulator.accumulate (the popup's anchor bounds).
 */
package unnamed;

public class Context2 {
}
