/*
 * DrawCommand: the node whose packed offset (s) TaskAction kind 6 places a kp1 at.
 */
package unnamed;

public class DrawCommand {
    public long s;
}
