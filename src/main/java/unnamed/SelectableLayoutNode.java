/*
 * Keeps a SelectableDelegate in step with the node's selection, styles and layout parameters. The
 * displayed style is alternateStyle when selected and primaryStyle otherwise; the InteropHost of
 * that style is attached as an extra delegate and remembered in pendingNode. Changes to the
 * composition-local selection key, to the params passed to updateParams, or to layout direction
 * reset pendingNode when needed and push the resolved values into the delegate.
 */
package unnamed;

public final class SelectableLayoutNode extends ModifierNode implements CompositionLocalConsumer, LocalReadObserver {
    public SelectionStyle alternateStyle;
    public SelectableDelegate delegate;
    public SwipeableController alignment;
    public SelectionKey currentKey;
    public Ref pendingNode;
    public DensityInfo density;
    public Key2 padding;
    public SelectionStyle primaryStyle;
    public ScrollAxis direction;
    public AlignmentSpec verticalAlignment;
    public boolean selected;
    public boolean clipped;
    public boolean isLtr;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        // isLtr is resolved before the delegate is built because the delegate takes it as a
        // constructor argument.
        this.isLtr = this.resolveIsLtr();
        this.refreshNode();
        // The delegate is created only on the first attach and reused on later attaches.
        if (this.delegate == null) {
            SelectionStyle paint = this.selected ? this.alternateStyle : this.primaryStyle;
            DensityInfo density = this.density;
            SelectableDelegate delegate = new SelectableDelegate(paint, this.verticalAlignment, density,
                    this.padding, this.direction,
                    this.alignment, this.clipped,
                    this.isLtr);
            this.addDelegate(delegate);
            this.delegate = delegate;
        }
    }

    @Override
    public final void onDetach() {
        // pendingNode is kept after detaching so refreshNode can re-add its host if it is no
        // longer attached.
        Ref ref = this.pendingNode;
        if (ref != null) {
            this.removeDelegate(ref);
        }
    }

    @Override
    public final void onCompositionLocalsChanged() {
        SelectionKey nextKey = (SelectionKey) CommonUtils.currentValueOf(this, SelectionLocals.KEY);
        if (!EqualityUtils.areEqual(nextKey, this.currentKey)) {
            this.currentKey = nextKey;
            // A new key discards the alternate style, so a selected node shows no style variant
            // until it is set again.
            this.alternateStyle = null;
            Ref ref = this.pendingNode;
            if (ref != null) {
                this.removeDelegate(ref);
            }

            this.pendingNode = null;
            this.refreshNode();
            SelectableDelegate current = this.delegate;
            if (current != null) {
                SwipeableController alignment = this.alignment;
                ScrollAxis direction = this.direction;
                SelectionStyle style = this.selected ? this.alternateStyle : this.primaryStyle;
                boolean clipped = this.clipped;
                boolean ltr = this.isLtr;
                DensityInfo density = this.density;
                Key2 flex = this.padding;
                current.updateParams(style, this.verticalAlignment, density, flex, direction,
                        alignment, clipped, ltr);
            }
        }
    }

    public final void refreshNode() {
        Ref ref = this.pendingNode;
        // When no host is remembered, the current style's host is added and remembered, but only
        // if it is not already attached elsewhere.
        if (ref == null) {
            if (this.selected) {
                // Selecting schedules a PreferenceSyncTask for this node before the style host is
                // looked up.
                RuleParser.schedule(this, new PreferenceSyncTask(this, (byte) 10));
            }

            SelectionStyle variant = this.selected ? this.alternateStyle : this.primaryStyle;
            if (variant != null) {
                InteropHost host = variant.host;
                if (!host.node.attached) {
                    this.addDelegate(host);
                    this.pendingNode = host;
                    return;
                }
            }
        } else if (!((InteropHost) ref).node.attached) {
            this.addDelegate(ref);
        }
    }

    public final boolean resolveIsLtr() {
        TextDirection layoutDirection = this.attached
                ? ComposeRuntime.findHost(this).layoutDirection
                : TextDirection.Ltr;
        // Direction counts as LTR unless the layout is right-to-left on a non-vertical axis; a
        // detached node assumes LTR.
        return layoutDirection != TextDirection.Rtl || this.direction == ScrollAxis.Vertical;
    }

    /**
     * The last two arguments set selected and clipped, in that order, and must be updated before
     * refreshNode reads them.
     */
    public final void updateParams(SelectionStyle primaryColors,
                                   AlignmentSpec alignment,
                                   DensityInfo density,
                                   Key2 params,
                                   ScrollAxis direction,
                                   SwipeableController controller,
                                   boolean selected,
                                   boolean clipped) {
        this.alignment = controller;
        this.direction = direction;
        boolean styleChanged = true;
        boolean selectionChanged;
        if (this.selected != selected) {
            this.selected = selected;
            selectionChanged = true;
        } else {
            selectionChanged = false;
        }

        if (!EqualityUtils.areEqual(this.primaryStyle, primaryColors)) {
            this.primaryStyle = primaryColors;
        } else {
            styleChanged = false;
        }

        // A primary style change matters only when unselected, since a selected node displays
        // alternateStyle.
        if (selectionChanged || styleChanged && !selected) {
            Ref ref = this.pendingNode;
            if (ref != null) {
                this.removeDelegate(ref);
            }

            this.pendingNode = null;
            this.refreshNode();
        }

        this.clipped = clipped;
        this.density = density;
        this.padding = params;
        this.verticalAlignment = alignment;
        // isLtr is recomputed because the new direction can change whether right-to-left applies.
        boolean ltr = this.isLtr = this.resolveIsLtr();
        SelectableDelegate current = this.delegate;
        if (current != null) {
            current.updateParams(
                    this.selected ? this.alternateStyle : this.primaryStyle,
                    alignment, density,
                    params, direction,
                    controller, clipped, ltr);
        }
    }

    @Override
    public final void onLayoutDirectionChanged() {
        // Nothing is pushed unless the effective LTR value actually flips; updateParams then
        // re-sends the current values with the new value.
        boolean latest = this.resolveIsLtr();
        if (this.isLtr != latest) {
            this.isLtr = latest;
            SwipeableController alignment = this.alignment;
            ScrollAxis dir = this.direction;
            boolean selected = this.selected;
            SelectionStyle style = selected ? this.alternateStyle : this.primaryStyle;
            boolean clipped = this.clipped;
            DensityInfo density = this.density;
            Key2 padding = this.padding;
            this.updateParams(style, this.verticalAlignment, density, padding, dir, alignment, selected, clipped);
        }
    }
}
