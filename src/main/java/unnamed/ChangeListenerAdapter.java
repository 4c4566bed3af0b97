/*
 * Wraps a one-argument function as a callback, so each received StateChange event goes straight to
 * that function.
 */
package unnamed;

public final class ChangeListenerAdapter extends ModifierNode implements CalendarPickerCallback {
    public final Function1 handler;

    public ChangeListenerAdapter(Function1 function1) {
        super();
        this.handler = function1;
    }

    @Override
    public final void onEventReceived(StateChange event) {
        this.handler.invoke(event);
    }
}
