/*
 * The reminder editor's constant label contents (Compose's ComposableSingletons of EventReminderContent):
 * the remove button of a reminder row, the minutes field's label, the three preset buttons (10, 30
 * and 60 minutes, see PresetSetter) and the add button.
 */
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    public static final TextSlot REMINDER_BUTTON = new TextSlot("Remove");
    public static final TextSlot MINUTES_LABEL = new TextSlot("Minutes before");
    public static final TextSlot PRESET_FIRST = new TextSlot("10 min");
    public static final TextSlot PRESET_SECOND = new TextSlot("30 min");
    public static final TextSlot PRESET_THIRD = new TextSlot("1 hour");
    public static final TextSlot ADD_BUTTON = new TextSlot("Add provider reminder");
    /** The events panel's placeholder of a day without events (MonthGridContent). */
    public static final TextSlot EMPTY_DAY = new TextSlot("No events");
}
