/*
 * Scope: the layout direction argument of Accumulator.accumulate.
 */
package unnamed;

public class Scope {
}
