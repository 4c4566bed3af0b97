/*
 * Checks the receivers that deliver locally stored calendar reminders. Each test writes reminders
 * straight into LocalReminderStore, sends a receiver's intent, and then reads the shadow
 * notification manager, the shadow alarm manager and the store. reminder() puts each trigger 15
 * minutes before its start, so a start 14 minutes ahead is already due and one 30 minutes ahead is
 * early. fire() sends the alarm or Done action with a reminder_id extra and idles the main looper,
 * so the receiver has finished before the assertions run. setUp grants the notification permission
 * before every test, and one test denies it again.
 */
package com.valnevel.ham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.valnevel.ham.host.AndroidKeyStoreStandIn;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.CalendarType;
import unnamed.LocalReminderStore;
import unnamed.Reminder;
import unnamed.ReminderAnchor;
import unnamed.ReminderDetails;

/** Local reminders from their starts: the alarm's, Done's and the reboot's broadcasts, as the host delivers them. */
@RunWith(RobolectricTestRunner.class)
public class LocalReminderReceiverTest {
    /**
     * Granted in setUp so that due reminders can post; the permission test denies it to show that
     * nothing is posted and the reminder is kept.
     */
    private static final String NOTIFY = "android.permission.POST_NOTIFICATIONS";
    private final Application context = RuntimeEnvironment.getApplication();
    private ShadowNotificationManager notifications;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        shadowOf(context).grantPermissions(NOTIFY);
        notifications = shadowOf(context.getSystemService(NotificationManager.class));
        alarms = shadowOf(context.getSystemService(AlarmManager.class));
    }

    /** A reminder 15 minutes before an event that starts at start (local time). */
    private static Reminder reminder(String id, LocalDateTime start, boolean keepUntilDone) {
        // Truncated to whole minutes so the start string and the trigger both fall on a minute; a
        // start of 10:07:42 becomes 10:07, with its trigger at 09:52 in the system zone.
        start = start.truncatedTo(ChronoUnit.MINUTES);
        Instant trigger = start.minusMinutes(15).atZone(ZoneId.systemDefault()).toInstant();
        // The event, duplicate and detail fields are all derived from id so reminders in one store
        // stay distinct; the 15 passed here matches the 15 minutes subtracted for the trigger.
        return new Reminder(id, "event-" + id, "source", "dup-" + id, start.toLocalDate(), start.toString(), false, true,
                ReminderAnchor.MINUTES_BEFORE, 15, trigger, keepUntilDone, false,
                new ReminderDetails("Dentist " + id, start.plusHours(1).toString(), "Main St 1", "android:1", CalendarType.ANDROID, "uid-" + id, null));
    }

    /**
     * Relative to the current clock, so the due, early and late cases hold whenever the test runs.
     */
    private static LocalDateTime inMinutes(long minutes) {
        return LocalDateTime.now().plusMinutes(minutes);
    }

    private void store(Reminder... reminders) {
        // Written through a new LocalReminderStore on the same context; the tests show the
        // receivers' changes through stored(), which reads it the same way.
        new LocalReminderStore(context).writeAll(new ArrayList(Arrays.asList(reminders)));
    }

    private List<Reminder> stored() {
        return new LocalReminderStore(context).loadAll();
    }

    private void fire(String action, String id) {
        // setClass makes the intent explicit for LocalReminderReceiver, and reminder_id names the
        // stored reminder to act on.
        context.sendBroadcast(new Intent(action).setClass(context, LocalReminderReceiver.class).putExtra("reminder_id", id));
        // The broadcast is delivered on the main looper, so idling it runs the receiver before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dueOneShotReminderIsNotifiedAndRemoved() {
        // Fourteen minutes ahead puts the trigger one minute in the past, so the alarm is due, and
        // without keepUntilDone the reminder is removed after its notification.
        store(reminder("a", inMinutes(14), false));
        fire("com.valnevel.ham.LOCAL_REMINDER", "a");
        assertEquals(1, notifications.size());
        assertEquals("HAM calendar reminder", notifications.getAllNotifications().get(0).extras.getString("android.title"));
        assertTrue(stored().isEmpty());
    }

    @Test
    public void dueKeepUntilDoneReminderIsAdvancedAndNotified() {
        // With keepUntilDone set, the reminder stays stored after its notification and is marked
        // delivered.
        store(reminder("b", inMinutes(14), true));
        fire("com.valnevel.ham.LOCAL_REMINDER", "b");
        assertEquals(1, notifications.size());
        assertEquals(1, stored().size());
        assertTrue(stored().get(0).delivered);
    }

    @Test
    public void earlyAlarmIsSetAgainWithoutNotifying() {
        // Thirty minutes ahead gives a trigger 15 minutes from now; the alarm arrived early, so it
        // is set again for that same trigger in milliseconds instead of notifying.
        Reminder early = reminder("c", inMinutes(30), false);
        store(early);
        fire("com.valnevel.ham.LOCAL_REMINDER", "c");
        assertEquals(0, notifications.size());
        assertEquals(early.trigger.toEpochMilli(), alarms.getNextScheduledAlarm().triggerAtTime);
        assertEquals(1, stored().size());
    }

    @Test
    public void withoutNotificationPermissionNothingShowsAndReminderStays() {
        shadowOf(context).denyPermissions(NOTIFY);
        store(reminder("d", inMinutes(14), false));
        fire("com.valnevel.ham.LOCAL_REMINDER", "d");
        assertEquals(0, notifications.size());
        assertEquals(1, stored().size());
    }

    @Test
    public void oneShotReminderMoreThanADayLateIsDroppedSilently() {
        // Two days back puts the trigger 2*24*60 + 15 minutes in the past, more than a day late,
        // so the one-shot reminder is deleted without a notification.
        store(reminder("e", inMinutes(-2 * 24 * 60), false));
        fire("com.valnevel.ham.LOCAL_REMINDER", "e");
        assertEquals(0, notifications.size());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void doneRemovesTheReminder() {
        // Done for f removes only f and leaves g, so the action matches by reminder_id even for a
        // keepUntilDone reminder that is not yet due.
        store(reminder("f", inMinutes(30), true), reminder("g", inMinutes(45), false));
        fire("com.valnevel.ham.LOCAL_REMINDER_DONE", "f");
        assertEquals(1, stored().size());
        assertEquals("g", stored().get(0).id);
    }

    @Test
    public void rebootSchedulesEveryStoredActiveReminder() throws InterruptedException {
        store(reminder("h", inMinutes(30), false), reminder("i", inMinutes(60), true));
        // Unlike fire(), this sends the boot action to LocalReminderRestoreReceiver; its alarms
        // may appear only after the looper idle, so the test polls.
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(context, LocalReminderRestoreReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Polls every 20 ms for up to 10 seconds until both alarms exist, then asserts the count
        // once; the one-shot and the keepUntilDone reminder are both scheduled.
        long deadline = System.currentTimeMillis() + 10_000;
        while (alarms.getScheduledAlarms().size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(2, alarms.getScheduledAlarms().size());
        // Rescheduling after boot leaves the stored reminders in place.
        assertFalse(stored().isEmpty());
    }
}
