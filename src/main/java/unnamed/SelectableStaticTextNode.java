/*
 * Static text node that adds selection support. Measuring, intrinsics and drawing are passed
 * straight to a StaticTextNode delegate. The node keeps the TextSelectionController's params
 * current: attaching and layout changes store the text layout result found by traversal, detaching
 * clears it, and placement stores the coordinates and notifies the registrar's listener. Focus
 * entry and refresh flip isSelected, so activate and deactivate each run only on a real change of
 * state.
 */
package unnamed;
import kotlin.jvm.internal.Ref;

public final class SelectableStaticTextNode extends ModifierNode implements MeasuringNode, DrawingNode, PositionAwareNode, AttachAwareNode, LayoutAwareNode, HoverAwareNode, Refreshable {
    public final StaticTextNode delegate;
    /**
     * May not be null. The constructor throws if it is, although the callbacks still guard for
     * null.
     */
    public TextSelectionController selectionController;
    /**
     * Tracks whether activate has been called without a matching deactivate.
     */
    public boolean isSelected;

    public SelectableStaticTextNode(Text text, TextStyle style, FontResolver fontFamilyResolver, OneArgFunction onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, TextSelectionController selectionController) {
        super();
        this.selectionController = selectionController;
        // The delegate gets the same controller and is registered through delegate() before the
        // null check runs.
        StaticTextNode delegate = new StaticTextNode(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap,
                maxLines, minLines, selectionController);
        delegate(delegate);
        this.delegate = delegate;

        if (this.selectionController == null) {
            throw JsonUtils.requirementError("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
        }
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int size) {
        return delegate.maxIntrinsicHeight(scope, measurable, size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int size) {
        return delegate.maxIntrinsicWidth(scope, measurable, size);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int size) {
        return delegate.minIntrinsicHeight(scope, measurable, size);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int size) {
        return delegate.minIntrinsicWidth(scope, measurable, size);
    }

    @Override
    public final LayoutResult measure(LayoutScope context, Measurable measurable, long constraints) {
        return delegate.measure(context, measurable, constraints);
    }

    @Override
    public final void onAttach() {
        TextSelectionController controller = selectionController;
        if (controller != null) {
            TextLayout layoutResult = findLayoutResult();
            // Stores a copy of the params carrying the layout result just found; the controller
            // sees a new params object rather than a changed one.
            controller.params = ObserverContainer.copy(controller.params, null, null, layoutResult, 3);
        }
    }

    @Override
    public final void onDetach() {
        TextSelectionController controller = selectionController;
        if (controller != null) {
            // Passes null as the layout result, so a detached node leaves no layout attached to
            // the controller.
            controller.params = ObserverContainer.copy(controller.params, null, null, null, 3);
        }
    }

    @Override
    public final void draw(DrawTarget drawTarget) {
        this.delegate.draw(drawTarget);
    }

    @Override
    public final void onFocusEnter(LayoutCoordinates layout) {
        // Activates only on the change from unselected to selected, so repeated focus entry does
        // not call activate again.
        if (!this.isSelected) {
            this.isSelected = true;
            TextSelectionController controller = this.selectionController;
            if (controller != null) {
                controller.activate();
            }
        }
    }

    @Override
    public final void onRefresh() {
        // Deactivates only if currently selected, matching exactly one earlier activate.
        if (this.isSelected) {
            this.isSelected = false;
            TextSelectionController controller = this.selectionController;
            if (controller != null) {
                controller.deactivate();
            }
        }
    }

    @Override
    public final void onLayoutChanged() {
        TextSelectionController controller = this.selectionController;
        if (controller != null) {
            TextLayout layoutResult = findLayoutResult();
            controller.params = ObserverContainer.copy(controller.params, null, null, layoutResult, 3);
        }
    }

    public final TextLayout findLayoutResult() {
        Ref.ObjectRef resultRef = new Ref.ObjectRef();
        // The DeferredAction writes whatever it finds into resultRef.element during the traversal;
        // that value is returned cast to TextLayoutHandle.
        NodeTraversal.traverse(this, new DeferredAction(resultRef, this, (byte) 16));
        return (TextLayout) resultRef.element;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        // Returning false means the node does not ask to be invalidated automatically.
        return false;
    }

    @Override
    public final void onPlaced(LayoutCoordinates coordinates) {
        TextSelectionController controller = this.selectionController;
        if (controller != null) {
            // Stores the new coordinates in a copy of the params.
            controller.params = ObserverContainer.copy(controller.params, coordinates, null, null, 6);
            StreamController appointmentRepository = controller.registrar;
            long selectableId = controller.selectableId;
            // selectionActive is cleared before the listener, if one is set, is told this
            // selectable's position changed.
            appointmentRepository.selectionActive = false;
            SelectableListener listener = appointmentRepository.listener;
            if (listener != null) {
                listener.onPositionChanged(selectableId);
            }
        }
    }
}
