package unnamed;

public final class ChangeListenerAdapter extends ModifierNode implements CalendarPickerCallback {
    public final OneArgFunction handler;

    public ChangeListenerAdapter(OneArgFunction function1) {
        super();
        this.handler = function1;
    }

    /**
     * Forwards each event unchanged to handler; the handler's return value is dropped.
     */
    @Override
    public final void onEventReceived(CalendarParameterHolder event) {
        this.handler.invoke(event);
    }
}
