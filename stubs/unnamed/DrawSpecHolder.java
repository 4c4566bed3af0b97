/*
 * DrawSpecHolder: the node whose brush (e) TaskAction kind 8 draws with.
 */
package unnamed;

public class DrawSpecHolder {
    public y7 e;
}
