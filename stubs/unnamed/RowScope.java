/*
 * Stand-in for Compose's RowScope: the receiver of a row's content (button and menu-item labels);
 * weight and alignment are not rebuilt. Other names of it: ActionTarget, l72, MenuScope.
 */
package unnamed;

public interface RowScope {
}
