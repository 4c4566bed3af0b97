/*
 * The reminder editor's constant label contents (Compose's ComposableSingletons of EventReminderContent):
 * the remove button of a reminder row, the minutes field's label, the three preset buttons (10, 30
 * and 60 minutes, see PresetSetter) and the add button. Labels invented except "Add provider reminder".
 */
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    public static final TextLabel REMINDER_BUTTON = new TextLabel("Remove");
    public static final TextLabel MINUTES_LABEL = new TextLabel("Minutes before");
    public static final TextLabel PRESET_FIRST = new TextLabel("10 min");
    public static final TextLabel PRESET_SECOND = new TextLabel("30 min");
    public static final TextLabel PRESET_THIRD = new TextLabel("1 hour");
    public static final TextLabel ADD_BUTTON = new TextLabel("Add provider reminder");
    /** The events panel's placeholder of a day without events (MonthGridContent); text invented. */
    public static final TextLabel EMPTY_DAY = new TextLabel("No events");
}
