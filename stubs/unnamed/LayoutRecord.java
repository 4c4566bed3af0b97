/*
 * LayoutRecord: TaskAction kind 5's owner: its RenderParams (a) or, without them, its back-handler owner (b).
 */
package unnamed;

public class LayoutRecord {
    public RenderParams a;
    public li1 b;
}
