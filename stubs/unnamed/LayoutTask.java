/*
 * LayoutTask: the layout step that TaskAction kind 1 binds to a window (through a LayoutDispatch).
 */
package unnamed;

public class LayoutTask {
}
