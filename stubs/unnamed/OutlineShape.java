/*
 * Stand-in for the shape a material3 text-field container is outlined with (a Shape).
 */
package unnamed;

public class OutlineShape implements Shape {
}
