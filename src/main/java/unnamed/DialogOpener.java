/*
 * Opens one of the event editor's dialogs (NoArgFunction), by kind: 0, "Save as template": the typed
 * template name starts as the event's title; 2, "Save event": the confirmation opens with the status
 * message and the last saved event cleared.
 */
package unnamed;

public final class DialogOpener implements NoArgFunction {
    public final MutableState first;
    public final MutableState second;
    public final MutableState open;
    public final byte kind;

    public DialogOpener(MutableState first, MutableState second, MutableState open, byte kind) {
        this.first = first;
        this.second = second;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            first.setValue("");
            second.setValue(null);
        } else {
            second.setValue(first.getValue());
        }
        open.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
