/*
 * Names under which ToggleSettingAction picks a reminder time; a thin holder handing on to the one
 * enum of that thing, ReminderAnchor.
 */
package unnamed;

public final class ReminderOffset {
    public static final ReminderAnchor PREVIOUS_EVENING = ReminderAnchor.EVENING_BEFORE;
    public static final ReminderAnchor MORNING_OF = ReminderAnchor.MORNING_OF;
    public static final ReminderAnchor MINUTES_BEFORE = ReminderAnchor.MINUTES_BEFORE;

    private ReminderOffset() {
    }
}
