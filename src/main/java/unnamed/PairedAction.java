/*
 * Two-value callbacks of the selection container (UiHelpers.FlowBody), by kind. Kind 9, the copy
 * handler (first = coroutine scope, second = clipboard): puts the copied text on the clipboard. Kind 10,
 * the selection listener (first = the SelectionContainerManager, second = the sync callback): the
 * manager takes the new selection and the sync callback hands it on to the saved state.
 */
package unnamed;

import android.content.ClipData;

public final class PairedAction implements OneArgFunction {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairedAction(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 9:
                ((ClipboardProvider) second).setClip(ClipData.newPlainText("", String.valueOf(value)));
                break;
            case 10:
                ((SelectionContainerManager) first).setSelection((DateRange2) value);
                ((OneArgFunction) second).invoke(value);
                break;
            default:
                throw new IllegalStateException("PairedAction kind " + kind + " is not used");
        }
        return kotlin.Unit.INSTANCE;
    }
}
