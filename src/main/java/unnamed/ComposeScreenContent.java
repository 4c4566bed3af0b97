/*
 * Body of the reminder dialog for one event (CalendarScreens.DayEventsContent): the event's title
 * and start, a notice while reminders load or a save runs, the notification-permission prompt when
 * HAM may not post notifications (with the permission request's result note), the event's local
 * reminders soonest first, each with a Remove button, and the form for a new one: when (evening
 * before, morning of, or minutes before a timed event), the minutes, "Keep until done", and Add.
 * The status line shows the outcome of the last add or remove. The add button's label is
 * ReminderActionLambda 12 (under ConstantTable's key).
 */
package unnamed;

import android.content.Context;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeScreenContent implements TwoArgFunction {
    private static final Group ADD_LABEL = GroupFactory.create(-1174600067, new ReminderActionLambda((byte) 12));

    static final DateTimeFormatter TRIGGER_FORMAT = DateTimeFormatter.ofPattern("EEE d MMM HH:mm", Locale.getDefault());

    public final Context context;
    /** The permission request's result note ("" when none). */
    public final MutableState permissionNote;
    public final CalendarEvent event;
    /** The minutes text of a minutes-before reminder. */
    public final MutableState minutes;
    public final ReminderScheduler scheduler;
    /** The notification-permission request launcher. */
    public final PickerLauncher launcher;
    public final MutableState anchor;
    /** True while the reminders load or a change is saved. */
    public final MutableState busy;
    /** The outcome of the last add or remove ("" when none). */
    public final MutableState status;
    public final CoroutineScope scope;
    public final LocalReminderStore store;
    public final MutableState keepUntilDone;
    public final MutableState reminders;
    public final String eventKey;

    public ComposeScreenContent(Context context, MutableState permissionNote, CalendarEvent event, MutableState minutes,
            ReminderScheduler scheduler, PickerLauncher launcher, MutableState anchor, MutableState busy, MutableState status,
            CoroutineScope scope, LocalReminderStore store, MutableState keepUntilDone, MutableState reminders, String eventKey) {
        this.context = context;
        this.permissionNote = permissionNote;
        this.event = event;
        this.minutes = minutes;
        this.scheduler = scheduler;
        this.launcher = launcher;
        this.anchor = anchor;
        this.busy = busy;
        this.status = status;
        this.scope = scope;
        this.store = store;
        this.keepUntilDone = keepUntilDone;
        this.reminders = reminders;
        this.eventKey = eventKey;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        boolean isBusy = Boolean.TRUE.equals(busy.getValue());
        ScreenParts.text(event.title, composer);
        ScreenParts.text(event.allDay ? event.start + " (all day)" : event.start, composer);
        if (isBusy) {
            ScreenParts.text("Working\u2026", composer);
        }
        if (!scheduler.areNotificationsAllowed()) {
            ScreenParts.text("HAM may not show notifications, so reminders can't appear.", composer);
            ScreenParts.textButton("Allow notifications", new ReminderDialogAction(this, null, (byte) 2), composer);
        }
        if (!StringUtils.isBlank((String) permissionNote.getValue())) {
            ScreenParts.text((String) permissionNote.getValue(), composer);
        }
        List list = (List) reminders.getValue();
        if (list.isEmpty()) {
            ScreenParts.text("No reminders for this event.", composer);
        }
        for (Object item : list) {
            Reminder reminder = (Reminder) item;
            ScreenParts.text(describe(reminder), composer);
            ScreenParts.textButton("Remove", new ReminderDialogAction(this, reminder, (byte) 1), composer);
        }
        ScreenParts.text("New reminder", composer);
        ReminderAnchor chosen = (ReminderAnchor) anchor.getValue();
        for (ReminderAnchor option : ReminderAnchor.values()) {
            if (option == ReminderAnchor.MINUTES_BEFORE && event.allDay) {
                continue;
            }
            String label = anchorLabel(option);
            ScreenParts.textButton(option == chosen ? "\u2713 " + label : label, ScreenParts.setter(anchor, option), composer);
        }
        if (chosen == ReminderAnchor.MINUTES_BEFORE) {
            ScreenParts.field("Minutes before", (String) minutes.getValue(), new ReminderDialogAction(this, null, (byte) 3), composer);
        }
        ScreenParts.checkRow("Keep until done", Boolean.TRUE.equals(keepUntilDone.getValue()), new ReminderDialogAction(this, null, (byte) 4), composer);
        DialogUi.button(composer, ADD_LABEL, new ReminderDialogAction(this, null, (byte) 0), !isBusy);
        if (!StringUtils.isBlank((String) status.getValue())) {
            ScreenParts.text((String) status.getValue(), composer);
        }
        return UnitValue.INSTANCE;
    }

    static String anchorLabel(ReminderAnchor anchor) {
        switch (anchor) {
            case EVENING_BEFORE:
                return "Evening before";
            case MORNING_OF:
                return "Morning of";
            default:
                return "Minutes before";
        }
    }

    static String describe(Reminder reminder) {
        String when = reminder.when == ReminderAnchor.MINUTES_BEFORE ? reminder.minutes + " minutes before" : anchorLabel(reminder.when);
        String at = reminder.trigger == null ? "" : " \u00b7 " + TRIGGER_FORMAT.format(reminder.trigger.atZone(ZoneId.systemDefault()));
        return when + at + (reminder.keepUntilDone ? " \u00b7 kept until done" : "");
    }
}
