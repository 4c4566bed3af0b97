/*
 * WindowHost: the window that TaskAction kind 1 binds a LayoutTask to.
 */
package unnamed;

public class WindowHost {
}
