/*
 * Text layout node that adds selection tracking on top of a StaticTextModifier. All measuring,
 * intrinsic sizes and handle calls are forwarded to that delegate, while lifecycle callbacks keep
 * the SelectionController's state in step. Attaching and changes to observed reads store the
 * current selection in the controller's state, and detaching clears it. Placement stores the new
 * coordinates and resets the controller's stream. A focus flag makes acquire and release run once
 * per focus change and reset pair.
 */
package unnamed;

public final class SelectableTextModifier extends DelegatingNode implements MeasureModifier, ScreenListener, Resettable, ObservedReads, AutoInvalidate, LifecycleAware, FocusAware {
    /**
     * True from a focus change until the next reset. It keeps acquire and release from repeating.
     */
    public boolean isFocused;
    public SelectionController selectionController;
    public final StaticTextModifier textModifier;

    public SelectableTextModifier(TextState textState, ColorSpec colorSpec, FontResolver fontResolver, Function1 function1, int overflow, boolean softWrap, int maxLines, int minLines, SelectionController selectionController) {
        this.selectionController = selectionController;
        StaticTextModifier staticTextModifier = new StaticTextModifier(textState, colorSpec, fontResolver, function1, overflow, softWrap, maxLines, minLines, selectionController);
        delegate(staticTextModifier);
        this.textModifier = staticTextModifier;
        // The delegate is created and registered before this check runs. Construction fails when
        // no selection controller is given.
        if (this.selectionController == null) {
            throw ResourceUtils2.reportFailureAlt("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
        }
    }

    /**
     * Runs a SelectionReader through TaskScaffold with a fresh holder, then returns whatever the
     * reader stored there as the selection.
     */
    public final TextSelection currentSelection() {
        ValueHolder valueHolder = new ValueHolder();
        TaskScaffold.run(this, new SelectionReader(valueHolder, this, (byte) 10));
        return (TextSelection) valueHolder.value;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, IntrinsicMeasurable intrinsicMeasurable, int size) {
        // Measuring and every intrinsic size are answered entirely by the static text delegate.
        return this.textModifier.maxIntrinsicHeight(intrinsicScope, intrinsicMeasurable, size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, IntrinsicMeasurable intrinsicMeasurable, int size) {
        return this.textModifier.maxIntrinsicWidth(intrinsicScope, intrinsicMeasurable, size);
    }

    @Override
    public final LayoutResult measure(LayoutScope layoutScope, IntrinsicMeasurable intrinsicMeasurable, long constraints) {
        return this.textModifier.measure(layoutScope, intrinsicMeasurable, constraints);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, IntrinsicMeasurable intrinsicMeasurable, int size) {
        return this.textModifier.minIntrinsicHeight(intrinsicScope, intrinsicMeasurable, size);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, IntrinsicMeasurable intrinsicMeasurable, int size) {
        return this.textModifier.minIntrinsicWidth(intrinsicScope, intrinsicMeasurable, size);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            TextSelection currentSelection = currentSelection();
            // The state is replaced by a copy rather than changed in place. onObservedReadsChanged
            // makes the same copy call, so the stored selection follows the current one.
            selectionController.state = CanvasHolder.copy$default(selectionController.state, null, null, currentSelection, 3);
        }
    }

    @Override
    public final void onObservedReadsChanged() {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            TextSelection currentSelection = currentSelection();
            selectionController.state = CanvasHolder.copy$default(selectionController.state, null, null, currentSelection, 3);
        }
    }

    @Override
    public final void onReset() {
        // Only a reset that follows a focus change releases the controller, and it clears the flag
        // for the next acquire.
        if (this.isFocused) {
            this.isFocused = false;
            SelectionController selectionController = this.selectionController;
            if (selectionController != null) {
                selectionController.release();
            }
        }
    }

    @Override
    public final void handle(Owner owner) {
        this.textModifier.handle(owner);
    }

    @Override
    public final void onDetach() {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            // Detaching puts null where onAttach puts the current selection.
            selectionController.state = CanvasHolder.copy$default(selectionController.state, null, null, null, 3);
        }
    }

    @Override
    public final void onFocusChanged(PageRecord pageRecord) {
        // Only the first focus change after a reset acquires the controller. The page record
        // argument is not read.
        if (!this.isFocused) {
            this.isFocused = true;
            SelectionController selectionController = this.selectionController;
            if (selectionController != null) {
                selectionController.acquire();
            }
        }
    }

    @Override
    public final void onPlaced(PlacementCoordinates placementCoordinates) {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            // The placement coordinates go into a state copy. The stream is then marked
            // uninitialized and, if a primary source exists, that source is invoked with the
            // controller's offset.
            selectionController.state = CanvasHolder.copy$default(selectionController.state, placementCoordinates, null, null, 6);
            StreamController streamController = selectionController.stream;
            long offset = selectionController.offset;
            streamController.initialized = false;
            StatefulHolder statefulHolder = streamController.primarySource;
            if (statefulHolder != null) {
                statefulHolder.invoke(offset);
            }
        }
    }
}
