/*
 * Holds the arguments for one ReminderPanel.render call and replays them each time this composable
 * lambda is invoked with a composer. The changed argument only gets a type and null check; render
 * always receives SyncSettingsUtils.changedFlags(1) and the stored method byte.
 */
package unnamed;

public final class ReminderInvoker implements Function2 {
    public final Modifier reminderSpec;
    public final boolean notify;
    public final BooleanHandler reminderSource;
    public final boolean allDay;
    public final ReminderStore reminderStore;
    public final byte method;

    public ReminderInvoker(boolean allDay, BooleanHandler reminderSource, Modifier reminderSpec, boolean notify, ReminderStore reminderStore, int flags, int method) {
        this.allDay = allDay;
        this.reminderSource = reminderSource;
        this.reminderSpec = reminderSpec;
        this.notify = notify;
        this.reminderStore = reminderStore;
        // Narrowing to a byte keeps only the low eight bits of method.
        this.method = (byte) method;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        ReminderPanel.render(this.allDay, this.reminderSource, this.reminderSpec, this.notify, this.reminderStore, (Composer) composer, SyncSettingsUtils.changedFlags(1), this.method);
        return Unit.INSTANCE;
    }
}
