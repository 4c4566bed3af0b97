/*
 * ScopeBinding: what TaskAction kind 1 returns: a window bound to its layout step.
 */
package unnamed;

public final class ScopeBinding {
    public final WindowHost window;
    public final LayoutDispatch step;

    public ScopeBinding(WindowHost window, LayoutDispatch step) {
        this.window = window;
        this.step = step;
    }
}
