/*
 * Stand-in for Compose's RowScope: the receiver of a row's content (button and menu-item labels);
 * weight and alignment are not rebuilt. Other names of it: ActionTarget, l72, MenuScope, b12.
 */
package unnamed;

public interface RowScope {
    /** RowScope.weight(1f): the modifier that gives a child an equal share of the row (MenuScope.rowWeight). */
    static Modifier rowWeight() {
        return new WeightModifier(1.0F, true);
    }
}
