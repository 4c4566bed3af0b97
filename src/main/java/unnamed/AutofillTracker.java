/*
 * Reports a view's virtual children to the platform AutofillManager as focus moves between them.
 * The constructor marks the view important for autofill and requires it to have an AutofillId.
 * onVisibilityChanged receives the node being left and the node being entered. It reports the exit
 * first, then looks up the entered node in the shared AutofillTree and sends that node's bounds,
 * read from a packed long array, with the enter event. A node whose window is not attached is not
 * reported in either direction.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillTracker
extends AbstractAutofill
implements VisibilityListener {
    public final ContractResult owner;
    public final AutofillWindow window;
    public final AnimatedView view;
    public final AutofillTree tracker;
    public final String label;
    public final Rect bounds;
    public boolean attached;
    public final AutofillId autofillId;
    public final ViewTranslator events;

    public AutofillTracker(ContractResult owner, AutofillWindow window, AnimatedView view, AutofillTree tracker, String label) {
        this.owner = owner;
        this.window = window;
        this.view = view;
        this.tracker = tracker;
        this.label = label;
        this.bounds = new Rect();
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES. It is set before getAutofillId is read.
        this.view.setImportantForAutofill(1);
        AutofillId autofillId = this.view.getAutofillId();
        // A view without an AutofillId aborts construction through Failures.reportFailure, so
        // autofillId is never null afterwards.
        if (autofillId == null) {
            throw Failures.reportFailure("Required value was null.");
        }
        this.autofillId = autofillId;
        this.events = new ViewTranslator();
    }

    @Override
    public final void onVisibilityChanged(ViewRef from, ViewRef to) {
        AnimatedView view = this.view;
        ContractResult owner = this.owner;
        if (from != null) {
            ComposeEmpty node = ViewUtils.asNode(from);
            if (node != null) {
                WindowInfo windowInfo = node.getWindow();
                if (windowInfo != null && WindowKt.isAttached(windowInfo)) {
                    int id = node.id;
                    owner.getAutofillManager().notifyViewExited(view, id);
                }
            }
        }
        if (to != null) {
            ComposeEmpty node = ViewUtils.asNode(to);
            if (node != null) {
                WindowInfo windowInfo = node.getWindow();
                if (windowInfo != null && WindowKt.isAttached(windowInfo)) {
                    int id = node.id;
                    AutofillTree tracker = this.tracker;
                    ComposeEmpty tracked = (ComposeEmpty) tracker.nodes.get(id);
                    // An id that is absent from tracker.nodes, or an entry whose kind is -4, gets
                    // no enter event.
                    if (tracked != null && tracked.kind != -4) {
                        PackedBounds packedBounds = tracker.packedBounds;
                        int index = tracker.indexOf(tracked);
                        // Each node's bounds are packed as two longs: left/top, then right/bottom
                        long[] packed = (long[]) packedBounds.values;
                        long topLeft = packed[index];
                        long bottomRight = packed[index + 1];
                        // The high 32 bits of each long hold left or right, and the low 32 bits
                        // hold top or bottom. For example, a topLeft of (10L << 32) | 20 gives
                        // left 10 and top 20.
                        Rect rect = new Rect((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
                        owner.getAutofillManager().notifyViewEntered(view, id, rect);
                    }
                }
            }
        }
    }
}
