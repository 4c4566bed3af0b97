/*
 * A pinned reminder's card content (kind 0; composer, changed or row scope, composer, changed): the
 * event's title (or "Reminder") above the reminder's description.
 */
package unnamed;

public final class EventRowLambda implements TwoArgFunction, ComposeFunction3 {
    public final Reminder reminder;
    public final byte kind;

    public EventRowLambda(Reminder reminder, byte kind) {
        this.reminder = reminder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ReminderDetails details = reminder.extras;
        String title = details != null && details.title != null && !details.title.isBlank() ? details.title : "Reminder";
        DialogUi.text((Composer) composer, title);
        return DialogUi.text((Composer) composer, MagnifierPlatform.describe(reminder));
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
