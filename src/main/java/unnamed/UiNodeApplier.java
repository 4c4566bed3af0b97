/*
 * Applies tree edits to LayoutNode children through a cursor: down pushes the current node onto a
 * stack and descends, and up pops back. Insert, move and remove act on the children of the current
 * node, and only bottom-up insertion changes the tree. reuse readies a recycled node by tearing
 * down its modifier chain and giving it a fresh id. It then re-registers the node with its owner's
 * node map, rect registry and autofill tracker.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.node.Owner;

import java.util.ArrayList;

public final class UiNodeApplier implements Applier {

    /**
     * Holds the ancestors of current: each down pushes one and each up pops one. Calls to up must
     * match earlier calls to down, or remove on an empty list throws.
     */
    public final ArrayList stack;
    public final Object root;
    public Object current;

    public UiNodeApplier(LayoutNode root) {
        this.root = root;
        this.stack = new ArrayList();
        this.current = root;
    }

    @Override
    public void insertBottomUp(int index, Object instance) {
        LayoutNode child = (LayoutNode) instance;
        ((LayoutNode) this.current).insertAt(index, child);
    }

    @Override
    public void down(Object child) {
        this.stack.add(this.current);
        this.current = child;
    }

    @Override
    public Object current() {
        return this.current;
    }

    /**
     * Returns the cursor to the root and resets the root node, dropping any path left from an
     * unfinished walk.
     */
    public void reset() {
        this.stack.clear();
        this.current = this.root;
        ((LayoutNode) this.root).resetNode();
    }

    @Override
    public void up() {
        ArrayList list = this.stack;
        Object removed = list.remove(list.size() - 1);
        this.current = removed;
    }

    /**
     * Left empty: children are attached only through insertBottomUp.
     */
    @Override
    public void insertTopDown(int index, Object instance) {
    }

    @Override
    public void reuse() {
        // Works on the current node, which is expected to be attached.
        LayoutNode node = (LayoutNode) this.current;
        NodeChain chain = node.nodeChain;

        if (!node.isAttached()) {
            Debug.fail("onReuse is only expected on attached node");
        }

        ViewWrapper nestedScrollWraps = node.viewParent;
        // If a view wrapper exists, its view is added back when it has another parent; otherwise
        // the holder gets onDetach.
        if (nestedScrollWraps != null) {
            View view = nestedScrollWraps.view;
            if (view.getParent() != nestedScrollWraps) {
                nestedScrollWraps.addView(view);
            } else {
                nestedScrollWraps.holder.onDetach();
            }
        }

        RenderLayer renderLayer = node.layer;
        if (renderLayer != null) {
            renderLayer.setActive(false);
        }
        node.detached = false;

        // A node already marked reusePending skips the chain teardown. Otherwise three separate
        // passes run over attached modifier nodes, so every node is deactivated before any is
        // reset, and reset before any detaches.
        if (node.reusePending) {
            node.reusePending = false;
        } else {
            ModifierNode head = node.nodeChain.chainHead;

            for (ModifierNode modifierNode = head; modifierNode != null; modifierNode = modifierNode.next) {
                if (modifierNode.attached) {
                    modifierNode.dispatchDeactivate();
                }
            }

            for (ModifierNode modifierNode = head; modifierNode != null; modifierNode = modifierNode.next) {
                if (modifierNode.attached) {
                    modifierNode.dispatchReset();
                }
            }

            for (; head != null; head = head.next) {
                if (head.attached) {
                    head.dispatchDetach();
                }
            }
        }

        // The old id is kept for the owner map and autofill updates below. The rect registry entry
        // is removed before the id changes and added back at the end, so it is filed under the new
        // id.
        int originalId = node.layoutId;

        Owner owner = node.owner;
        if (owner != null) {
            AnimatedView androidComposeView = (AnimatedView) owner;
            RectRegistry rectManager = androidComposeView.getRectManager();
            if (rectManager != null) {
                rectManager.unregister(node);
            }
        }

        // The new id comes from the shared counter; the owner's node map then drops the old key
        // and stores the node under the new one.
        node.layoutId = FlowUtils.idCounter.addAndGet(1);

        Owner owner2 = node.owner;
        if (owner2 != null) {
            AnimatedView androidComposeView2 = (AnimatedView) owner2;
            androidComposeView2.getLayoutNodes().remove(originalId);
            androidComposeView2.getLayoutNodes().put(node.layoutId, node);
        }

        // Runs every queued modifier update in chain order, then clears the queue so the same
        // updates do not run again.
        ModifierNode updateNode = chain.updateHead;
        while (updateNode != null) {
            updateNode.dispatchUpdate();
            updateNode = updateNode.nextUpdate;
        }
        chain.clearUpdates();

        if (chain.hasPending(8)) {
            node.markDirty();
        }

        LayoutNode.notifyReused(node);

        Owner owner3 = node.owner;
        if (owner3 != null) {
            AnimatedView androidComposeView3 = (AnimatedView) owner3;
            AutofillTracker autofillManager = androidComposeView3.getAutofillTracker();
            if (autofillManager != null) {
                AnimatedView view2 = autofillManager.view;
                ContractResult autofill = autofillManager.owner;
                ViewTranslator idSet = autofillManager.events;

                // Autofill tracking follows the id change: the old id, if tracked, is reported
                // hidden. The new id is added and reported visible only when the node's semantics
                // hold the Autofill key.
                if (idSet.contains(originalId)) {
                    autofill.notifyVisibility(view2, originalId, false);
                }

                SemanticsConfig semanticsConfig = node.getSemanticsConfig();
                if (semanticsConfig != null && semanticsConfig.properties.contains(SemanticsKeys.Autofill)) {
                    idSet.add(node.layoutId);
                    autofill.notifyVisibility(view2, node.layoutId, true);
                }
            }
        }

        Owner owner4 = node.owner;
        if (owner4 != null) {
            AnimatedView androidComposeView4 = (AnimatedView) owner4;
            RectRegistry rectManager2 = androidComposeView4.getRectManager();
            if (rectManager2 != null) {
                rectManager2.register(node);
            }
        }
    }

    @Override
    public void move(int from, int to, int count) {
        ((LayoutNode) this.current).move(from, to, count);
    }

    @Override
    public void remove(int index, int count) {
        ((LayoutNode) this.current).removeAt(index, count);
    }

    @Override
    public void onEndChanges() {
        // After a batch of changes, calls onClear on the root's owner view when the root has an
        // owner.
        LayoutNode root2 = (LayoutNode) this.root;
        Owner owner = root2.owner;
        if (owner != null) {
            AnimatedView androidComposeView = (AnimatedView) owner;
            androidComposeView.onClear();
        }
    }
}
