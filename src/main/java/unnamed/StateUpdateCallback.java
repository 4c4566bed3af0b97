/*
 * Result of the reminder dialog's notification-permission request (kind 5): a refusal leaves a note
 * in the dialog's message state, a grant clears it.
 */
package unnamed;

public final class StateUpdateCallback implements OneArgFunction {
    public final MutableState message;
    public final byte kind;

    public StateUpdateCallback(MutableState message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object granted) {
        message.setValue(Boolean.TRUE.equals(granted) ? ""
                : "Notifications are off. Allow them in Android settings to get reminders.");
        return UnitValue.INSTANCE;
    }
}
