/*
 * Stand-in for Compose UI's FocusTargetModifierNode as the autofill manager sees it: a focus target,
 * holding the host view it belongs to and the layout node it sits on.
 */
package unnamed;

import android.view.View;

public class ViewRef {
    public View view;
    public LayoutNode node;

    public ViewRef(View view, LayoutNode node) {
        this.view = view;
        this.node = node;
    }
}
