/*
 * DrawSpec: the shape (outline or path) that TaskAction kinds 7, 8 and 10 draw through c70.
 */
package unnamed;

public class DrawSpec {
}
