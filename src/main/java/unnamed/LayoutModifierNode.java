/*
 * A delegating modifier node that keeps at most one attached child Target and one Coordinator. The
 * Target is taken from either the primary or the secondary ValueHolder, chosen by useSecondary.
 * updateState takes new parameters, onValueChanged reacts to the settings value it reads, and
 * onLayoutDirectionChanged reacts to direction changes. Each of these paths rebuilds the
 * attachment when needed and pushes the effective value and current flags to the Coordinator.
 * ensureLayoutNode creates the Coordinator lazily, once.
 */
package unnamed;

public final class LayoutModifierNode extends DelegatingNode implements LayoutModifier, LayoutAware {
    public LayoutOwner owner;
    public Orientation orientation;
    /**
     * Chooses secondaryValue over primaryValue wherever the effective value is computed.
     */
    public boolean useSecondary;
    public ValueHolder primaryValue;
    /**
     * Reset to null when the value read in onValueChanged changes.
     */
    public ValueHolder secondaryValue;
    public boolean isReversed;
    public DispatcherHolder insets;
    public Elevation sizing;
    public Alignment alignment;
    /**
     * Cached result of computeNaturalDirection, refreshed by ensureLayoutNode, updateState and
     * onLayoutDirectionChanged.
     */
    public boolean naturalDirection;
    public ValueState currentValue;
    /**
     * The child currently attached from a value holder; null means none is attached.
     */
    public Target activeTarget;
    /**
     * Created once in ensureLayoutNode and afterwards only updated in place.
     */
    public Coordinator node;

    @Override
    public final boolean isRecyclable() {
        return false;
    }

    @Override
    public final void ensureLayoutNode() {
        // Computed first so a newly built Coordinator receives the current direction.
        this.naturalDirection = computeNaturalDirection();
        updateAttachment();

        // On later calls only the attachment is redone; an existing Coordinator is not refreshed
        // here.
        if (this.node == null) {
            LayoutOwner owner_local = this.owner;
            ValueHolder value = this.useSecondary ? this.secondaryValue : this.primaryValue;

            Orientation orientation_local = this.orientation;
            DispatcherHolder insets_local = this.insets;
            Elevation sizing_local = this.sizing;
            Alignment alignment_local = this.alignment;
            boolean reversed = this.isReversed;
            boolean natural = this.naturalDirection;
            Coordinator coordinator =
                    new Coordinator(
                            value,
                            alignment_local,
                            insets_local,
                            sizing_local,
                            orientation_local,
                            owner_local,
                            reversed,
                            natural);

            attachChild(coordinator);

            this.node = coordinator;

            return;
        }

        return;
    }

    @Override
    public final void detachCurrent() {
        Target target = this.activeTarget;

        if (target != null) {
            detachChild(target);
        }

        return;
    }

    @Override
    public final void onValueChanged() {
        // When the read state changes, the secondary value and the current target are dropped.
        // While useSecondary is true, this leaves no target attached and sends a null value to the
        // Coordinator.
        ValueState state = (ValueState) CalendarItemWriter.read(this, CalendarHelper.settings);

        if (!EffectUtils.areEqual(state, this.currentValue)) {
            this.currentValue = state;
            this.secondaryValue = null;

            Target current = this.activeTarget;

            if (current != null) {
                detachChild(current);
            }

            this.activeTarget = null;

            updateAttachment();

            Coordinator cur = this.node;

            if (cur != null) {
                LayoutOwner owner_local = this.owner;
                Orientation orientation_local = this.orientation;

                ValueHolder value = this.useSecondary ? this.secondaryValue : this.primaryValue;
                boolean reversed = this.isReversed;
                boolean natural = this.naturalDirection;
                DispatcherHolder insets_local = this.insets;
                Elevation sizing_local = this.sizing;

                cur.update(
                        value,
                        this.alignment,
                        insets_local,
                        sizing_local,
                        orientation_local,
                        owner_local,
                        reversed,
                        natural);
            }

            return;
        }

        return;
    }

    public final void updateAttachment() {
        Target cur = this.activeTarget;

        if (cur == null) {
            // Each time no target is attached while the secondary value is selected, a
            // DrawCallback of kind 9 is queued to run after measure.
            if (this.useSecondary) {
                TaskScaffold.runAfterMeasure(this, new DrawCallback(this, (byte) 9));
            }

            ValueHolder value;
            if (this.useSecondary) {
                value = this.secondaryValue;
            } else {
                value = this.primaryValue;
            }

            boolean allowed;
            // A null holder, or a modifier whose state is detached, attaches nothing and leaves
            // activeTarget null.
            if (value != null) {
                ModifierNode modifierNode = value.modifier;

                boolean detached = modifierNode.state.detached;

                allowed = !detached;
            } else {
                allowed = false;
            }

            if (allowed) {
                attachChild(value.modifier);

                this.activeTarget = value.modifier;

            }
        } else {
            // Assumes the active target is a ModifierNode. A detached one is neither re-attached
            // nor cleared.
            boolean detached = ((ModifierNode) cur).state.detached;

            boolean allowed = false;

            if (!detached) {
                allowed = true;
            }

            if (allowed) {
                attachChild(cur);
            }
        }

        return;
    }

    // false when laid out right-to-left, unless the orientation is vertical
    public final boolean computeNaturalDirection() {
        boolean attached_local = this.attached;
        LayoutDirection direction;
        if (attached_local) {
            direction = ResultUtils.findOwner(this).layoutDirection;
        } else {
            direction = LayoutDirection.Ltr;
        }
        Orientation orientation_local = this.orientation;

        // An Rtl horizontal layout gives false, an Rtl vertical layout gives true, and an
        // unattached node counts as Ltr, which gives true.
        return direction != LayoutDirection.Rtl || orientation_local == Orientation.Vertical;
    }

    public final void updateState(
            ValueHolder value_local,
            Alignment alignment_local,
            DispatcherHolder insets_local,
            Elevation restartAware_local,
            Orientation orientation_local,
            LayoutOwner owner_local,
            boolean secondary_local,
            boolean reversed_local
    ) {
        this.owner = owner_local;
        // Set before computeNaturalDirection runs further down, so the direction is worked out
        // from the new orientation.
        this.orientation = orientation_local;

        boolean secondaryChanged = false;

        if (this.useSecondary != secondary_local) {
            this.useSecondary = secondary_local;

            secondaryChanged = true;
        }

        boolean primaryChanged = false;

        if (!EffectUtils.areEqual(this.primaryValue, value_local)) {
            this.primaryValue = value_local;

            primaryChanged = true;
        }

        // && binds tighter than ||. A primary change while the secondary value is selected leaves
        // the current target in place.
        if (secondaryChanged || primaryChanged && !secondary_local) {
            Target cur = this.activeTarget;

            if (cur != null) {
                detachChild(cur);
            }

            this.activeTarget = null;

            updateAttachment();
        }

        this.isReversed = reversed_local;
        this.insets = insets_local;
        this.sizing = restartAware_local;
        this.alignment = alignment_local;
        boolean natural = computeNaturalDirection();
        this.naturalDirection = natural;

        Coordinator cur = this.node;

        if (cur != null) {
            ValueHolder value =
                    this.useSecondary ? this.secondaryValue : this.primaryValue;

            // Receives the freshly recomputed naturalDirection rather than a passed-in value.
            cur.update(
                    value,
                    alignment_local,
                    insets_local,
                    restartAware_local,
                    orientation_local,
                    owner_local,
                    reversed_local,
                    this.naturalDirection);

            return;
        }

        return;
    }

    @Override
    public final void onLayoutDirectionChanged() {
        boolean natural = computeNaturalDirection();
        boolean cur = this.naturalDirection;

        if (cur != natural) {
            this.naturalDirection = natural;

            LayoutOwner owner_local = this.owner;
            Orientation orientation_local = this.orientation;

            boolean secondary = this.useSecondary;
            // Passes the unchanged primary value and selection, so updateState skips reattaching
            // and only refreshes the Coordinator with the new direction.
            ValueHolder value = this.primaryValue;

            boolean reversed_local = this.isReversed;
            DispatcherHolder insets_local = this.insets;
            Elevation sizing_local = this.sizing;

            updateState(
                    value,
                    this.alignment,
                    insets_local,
                    sizing_local,
                    orientation_local,
                    owner_local,
                    secondary,
                    reversed_local);

            return;
        }

        return;
    }
}
