/*
 * Stand-in for Compose UI's LayoutNode, without measuring or drawing: a node of the tree that shows what
 * a person sees. Each node carries its text, its click action, its typed value (with the function that
 * takes a new value) and its checked state (with the function that takes a toggle); host-side code prints
 * the tree, finds a node by its text, clicks it and types into it. UiNodeApplier edits
 * these trees. Other names of it: NodeFactory, LayoutNodeRef, wz0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LayoutNode implements ColorSchemes {
    /** createNode factory: a new LayoutNode. */
    public static final kotlin.jvm.functions.Function0<LayoutNode> CONSTRUCTOR = LayoutNode::new;

    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;

    /** What a person sees and can do with this node. */
    public String kind = "Node";
    public String text;
    public Object onClick;
    /** The long-click action (combinedClickable), or null. */
    public Object onLongClick;
    public String value;
    public Object onValueChange;
    public Boolean checked;
    public Object onCheckedChange;
    public boolean enabled = true;

    // Compose UI bookkeeping that UiNodeApplier reads; measuring and drawing are not rebuilt.
    /** The owner (AnimatedView) the node is attached to, or null. */
    public androidx.compose.ui.node.Owner owner;
    public final NodeChain nodeChain = new NodeChain();
    /** The view group of an AndroidView node, or null. */
    public ViewWrapper viewParent;
    public RenderLayer layer;
    public SemanticsConfig semanticsConfig;
    private static final java.util.concurrent.atomic.AtomicInteger IDS = new java.util.concurrent.atomic.AtomicInteger();
    public int layoutId = IDS.incrementAndGet();
    public boolean reusePending;
    public boolean detached;
    public boolean attached = true;
    /** Set while the node is deactivated for reuse (its subtree is skipped by focus search). */
    public boolean isDeactivated;
    private boolean dirty;

    /** Other names of CONSTRUCTOR (NodeFactory.Constructor / constructor / CREATE in the decompiled files). */
    public static final kotlin.jvm.functions.Function0<LayoutNode> Constructor = CONSTRUCTOR;
    public static final kotlin.jvm.functions.Function0<LayoutNode> constructor = CONSTRUCTOR;
    public static final kotlin.jvm.functions.Function0<LayoutNode> CREATE = CONSTRUCTOR;

    // ComposeUiNode setters (SetModifier, SetResolvedCompositionLocals, SetMeasurePolicy) and the
    // invalidations the decompiled node callbacks call (NodeFactory's members); layout is not rebuilt,
    // so the invalidations only mark the node dirty.
    /** The modifier chain's nodes (same object as nodeChain). */
    public final NodeChain nodes = nodeChain;
    public Object modifier = Modifier.Companion;
    public Object measurePolicy;
    public Object compositionLocals;
    public Object density;
    public Object fontSet;
    public Object zoneInfo;

    public void setModifier(Object modifier) {
        this.modifier = modifier;
        UiNodes.applyModifier(this, modifier);
    }

    public void setLayoutPolicy(Object policy) {
        this.measurePolicy = policy;
    }

    public void setMeasurePolicy(Object policy) {
        setLayoutPolicy(policy);
    }

    public void setDensity(Object density) {
        this.density = density;
    }

    public void setZoneInfo(Object zoneInfo) {
        this.zoneInfo = zoneInfo;
    }

    public LayoutNode getParent() {
        return parent;
    }

    /** True while the node is attached (Compose's isValidOwnerScope). */
    public boolean isValidOwnerScope() {
        return attached && !detached;
    }

    public static void requestRemeasure(LayoutNode node, boolean forceRequest, int mask) {
        node.markDirty();
    }

    public static void requestLookaheadRemeasure(LayoutNode node, boolean forceRequest, int mask) {
        node.markDirty();
    }

    public void requestRelayout(boolean forceRequest) {
        markDirty();
    }

    public void requestLookaheadRelayout(boolean forceRequest) {
        markDirty();
    }

    public void invalidateMeasurements() {
        markDirty();
    }

    public void invalidateLayer() {
        markDirty();
    }

    public void invalidateLayers() {
        markDirty();
    }

    public void invalidateSemantics() {
        markDirty();
    }

    public LayoutNode() {
    }

    public LayoutNode(String kind) {
        this.kind = kind;
    }

    public void insertAt(int index, LayoutNode child) {
        if (child.parent != null) {
            throw new IllegalStateException("node already has a parent");
        }
        child.parent = this;
        children.add(index, child);
        if (owner instanceof AnimatedView) {
            ((AnimatedView) owner).attach(child);
        }
    }

    public void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            LayoutNode child = children.remove(index);
            child.parent = null;
            if (child.owner instanceof AnimatedView) {
                ((AnimatedView) child.owner).detach(child);
            }
        }
    }

    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        List<LayoutNode> range = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        int dest = from > to ? to : to - count;
        children.addAll(dest, range);
    }

    public void resetNode() {
        for (LayoutNode c : children) {
            c.parent = null;
        }
        children.clear();
    }

    public boolean isAttached() {
        return attached;
    }

    public void markDirty() {
        dirty = true;
    }

    public SemanticsConfig getSemanticsConfig() {
        return semanticsConfig;
    }

    public static void notifyReused(LayoutNode node) {
        node.reusePending = false;
    }

    // ---- host side: read and act on the tree ----

    /** The node's own text and its descendants' texts, in order. */
    public String allText() {
        StringBuilder sb = new StringBuilder();
        collectText(sb);
        return sb.toString().trim();
    }

    private void collectText(StringBuilder sb) {
        if (text != null) {
            sb.append(text).append(' ');
        }
        if (value != null) {
            sb.append(value).append(' ');
        }
        for (LayoutNode c : children) {
            c.collectText(sb);
        }
    }

    /** The first node (depth first) whose own text or typed value equals text. */
    public LayoutNode find(String text) {
        if (text.equals(this.text) || text.equals(this.value)) {
            return this;
        }
        for (LayoutNode c : children) {
            LayoutNode found = c.find(text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first node (depth first) whose own text contains part. */
    public LayoutNode findContaining(String part) {
        if (text != null && text.contains(part)) {
            return this;
        }
        for (LayoutNode c : children) {
            LayoutNode found = c.findContaining(part);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks this node: its own click action, else the nearest ancestor's (a button around a label). */
    /** A long press: the long-click action of this node or the nearest ancestor that has one. */
    public void longClick() {
        for (LayoutNode n = this; n != null; n = n.parent) {
            if (n.onLongClick != null) {
                Composer.call(n.onLongClick);
                return;
            }
        }
    }

    public void click() {
        for (LayoutNode n = this; n != null; n = n.parent) {
            if (n.onClick != null && n.enabled) {
                Composer.call(n.onClick);
                return;
            }
            if (n.onCheckedChange != null && n.enabled) {
                Composer.call(n.onCheckedChange, !Boolean.TRUE.equals(n.checked));
                return;
            }
        }
        // A label beside its checkbox, switch or radio button (a row of the two): the tap goes to the control
        // before it, else the one after it.
        int index = parent == null ? -1 : parent.children.indexOf(this);
        for (int at : new int[] {index - 1, index + 1}) {
            LayoutNode control = index < 0 || at < 0 || at >= parent.children.size() ? null : parent.children.get(at);
            if (control != null && control.onCheckedChange != null && control.enabled) {
                Composer.call(control.onCheckedChange, !Boolean.TRUE.equals(control.checked));
                return;
            }
            if (control != null && control.onClick != null && control.enabled && control.text == null) {
                Composer.call(control.onClick);
                return;
            }
        }
        throw new IllegalStateException("nothing to click at " + describe());
    }

    /** Types text into this node's field (or the nearest ancestor field): the field gets it as its new value. */
    public void type(String newValue) {
        for (LayoutNode n = this; n != null; n = n.parent) {
            if (n.onValueChange != null) {
                Composer.call(n.onValueChange, newValue);
                return;
            }
        }
        throw new IllegalStateException("no text field at " + describe());
    }

    public String describe() {
        StringBuilder sb = new StringBuilder(kind);
        if (text != null) {
            sb.append(" \"").append(text).append('"');
        }
        if (value != null) {
            sb.append(" value=\"").append(value).append('"');
        }
        if (checked != null) {
            sb.append(checked ? " [x]" : " [ ]");
        }
        if (onClick != null) {
            sb.append(" (clickable)");
        }
        if (!enabled) {
            sb.append(" (disabled)");
        }
        return sb.toString();
    }

    /** The tree, one node a line, indented by depth. */
    public String printTree() {
        StringBuilder sb = new StringBuilder();
        print(sb, 0);
        return sb.toString();
    }

    private void print(StringBuilder sb, int depth) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(describe()).append('\n');
        for (LayoutNode c : children) {
            c.print(sb, depth + 1);
        }
    }

    @Override
    public String toString() {
        return describe();
    }
}
