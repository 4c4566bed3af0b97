/*
 * y7: set A's name of the brush that TaskAction kinds 7 and 8 draw a DrawSpec with.
 */
package unnamed;

public class y7 {
}
