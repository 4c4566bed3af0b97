/*
 * PositionFrame: the value TaskAction kind 5 receives (its effect scope).
 */
package unnamed;

public class PositionFrame {
}
