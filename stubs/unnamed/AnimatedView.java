/*
 * Stand-in for Compose UI's AndroidComposeView (the Owner of a LayoutNode tree), without measuring or
 * drawing: an Android view that keeps its layout nodes by id, a rect registry and the autofill tracker
 * that UiNodeApplier's reuse path updates. ComposeHost's host view is one. Other name: Owner (the
 * Compose owner, androidx.compose.ui.node.Owner).
 * Also named FocusOwnerHolder (getFocusOwner) in FocusAndComposeUtils.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.widget.FrameLayout;

import androidx.compose.ui.node.Owner;

public class AnimatedView extends FrameLayout implements Owner {
    private final SparseArray<LayoutNode> layoutNodes = new SparseArray<>();
    private final RectRegistry rectManager = new RectRegistry();
    /** The autofill tracker; none until a content asks for autofill (the host has no autofill service). */
    public AutofillTracker autofillTracker;
    /** How many change sets the applier has ended (onClear after each). */
    public int changeSets;

    public AnimatedView(Context context) {
        super(context);
    }

    public SparseArray<LayoutNode> getLayoutNodes() {
        return layoutNodes;
    }

    public RectRegistry getRectManager() {
        return rectManager;
    }

    public AutofillTracker getAutofillTracker() {
        return autofillTracker;
    }

    /** The owner's FocusOwner (kg0): which focus target is active; nothing takes focus on the host by itself. */
    public final kg0 focusOwner = new kg0();

    public kg0 getFocusOwner() {
        return focusOwner;
    }

    /** Attaches node and its subtree to this owner (layout node ids and rects). */
    public void attach(LayoutNode node) {
        node.owner = this;
        layoutNodes.put(node.layoutId, node);
        rectManager.register(node);
        for (LayoutNode child : node.children) {
            attach(child);
        }
    }

    /** Detaches node and its subtree from this owner. */
    public void detach(LayoutNode node) {
        for (LayoutNode child : node.children) {
            detach(child);
        }
        rectManager.unregister(node);
        layoutNodes.remove(node.layoutId);
        node.owner = null;
    }

    /** The end of a change set (AndroidComposeView.onEndApplyChanges): the view shows the new tree. */
    public void onClear() {
        changeSets++;
        invalidate();
    }
}
