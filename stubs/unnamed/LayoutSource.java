/*
 * LayoutSource: TaskAction kind 5's action: its key (a) and its handler (b).
 */
package unnamed;

public class LayoutSource {
    public PendingKey a;
    public Object b;
}
