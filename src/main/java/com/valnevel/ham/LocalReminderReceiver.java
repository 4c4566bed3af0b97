/*
 * Handles local reminder broadcasts. A DONE action marks the reminder done, a DISMISSED action is
 * ignored, and a LOCAL_REMINDER action looks up the matching active reminder by id. Depending on
 * how its trigger time compares to now, the reminder is rescheduled, dropped as stale, or shown as
 * a notification and then removed or advanced.
 */
package com.valnevel.ham;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.time.Instant;

import unnamed.Reminder;
import unnamed.ObjectUtils;
import kotlin.Result.Failure;
import unnamed.LocalReminderStore;
import unnamed.NotificationBuilder;
import unnamed.ReminderNotifications;
import unnamed.ReminderScheduler;

public final class LocalReminderReceiver extends BroadcastReceiver {
    public static final int requestCode = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        String reminderId = intent.getStringExtra("reminder_id");
        if (reminderId == null) {
            return;
        }
        if (ObjectUtils.areEqual(intent.getAction(), "com.valnevel.ham.LOCAL_REMINDER_DONE")) {
            new ReminderScheduler(context).markDone(reminderId);
            return;
        }
        if (ObjectUtils.areEqual(intent.getAction(), "com.valnevel.ham.LOCAL_REMINDER_DISMISSED")) {
            return;
        }
        if (!ObjectUtils.areEqual(intent.getAction(), "com.valnevel.ham.LOCAL_REMINDER")) {
            return;
        }
        LocalReminderStore reminderStore = new LocalReminderStore(context);
        Object result;
        try {
            // The id must match exactly one active reminder; none or several yield null.
            Reminder match = null;
            boolean found = false;
            for (Object item : reminderStore.loadAll()) {
                Reminder candidate = (Reminder) item;
                // Disabled reminders are skipped, and so are recurring reminders already marked
                // completed. A completed one-shot reminder still matches.
                if (!candidate.id.equals(reminderId) || !candidate.enabled || candidate.recurring && candidate.completed) {
                    continue;
                }
                // A second active match means the id is ambiguous, so nothing is notified.
                if (found) {
                    match = null;
                    break;
                }
                found = true;
                match = candidate;
            }
            result = match;
        } catch (Throwable th) {
            // Load failures are caught and turned into a no-op, like a missing reminder.
            result = new Failure(th);
        }
        Reminder reminder = (Reminder) (result instanceof Failure ? null : result);
        if (reminder == null) {
            return;
        }
        boolean recurring = reminder.recurring;
        Instant triggerAt = reminder.triggerAt;
        Instant nowInstant = Instant.now();
        // The alarm fired more than 60 s early, so it is set again instead of notifying. For
        // example, a 10:00:00 trigger received at 09:58:30 is 90 s early and is rescheduled; at
        // 09:59:30 it would notify.
        if (triggerAt.isAfter(nowInstant.plusSeconds(60L))) {
            try {
                new ReminderScheduler(context).schedule(reminder);
            } catch (Throwable th) {
                // Failures are ignored.
            }
        } else if (!recurring && nowInstant.isAfter(triggerAt.plusSeconds(86400L))) {
            try {
                reminderStore.remove(reminderId);
            } catch (Throwable th) {
                // Failures are ignored.
            }
        } else {
            AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            // When notifications are off, or POST_NOTIFICATIONS is not granted on API 33+, nothing
            // happens and the reminder stays stored unchanged.
            if (notificationManager.areNotificationsEnabled()
                    && (Build.VERSION.SDK_INT < 33
                    || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0)) {
                if (recurring) {
                    Object refreshed;
                    try {
                        // A recurring reminder is advanced to its next occurrence before the
                        // notification is shown; if advancing fails or yields null, no
                        // notification appears.
                        refreshed = reminderStore.advanceRecurrence(reminderId);
                    } catch (Throwable th) {
                        refreshed = new Failure(th);
                    }
                    Reminder event = (Reminder) (refreshed instanceof Failure ? null : refreshed);
                    if (event != null) {
                        ReminderNotifications.showReminder(context, event);
                        return;
                    }
                } else {
                    // Creating the channel before every notify is harmless because channel
                    // creation with an existing id does not duplicate it.
                    notificationManager.createNotificationChannel(new NotificationChannel("ham-local-reminders", "HAM local calendar reminders", 3));
                    Intent launchIntent = new Intent(context, MainActivity.class).addFlags(335544320);
                    PendingIntent openPendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    NotificationBuilder notificationBuilder = new NotificationBuilder(context);
                    notificationBuilder.notification.icon = R.mipmap.ic_launcher;
                    notificationBuilder.contentTitle = NotificationBuilder.limitLength("HAM calendar reminder");
                    notificationBuilder.contentText = NotificationBuilder.limitLength("Open HAM to review your calendar.");
                    notificationBuilder.contentIntent = openPendingIntent;
                    notificationBuilder.setFlag(16, true);
                    notificationBuilder.category = "reminder";
                    Notification notification = notificationBuilder.build();
                    // The id's hash is the notification id, so a repeat for the same reminder
                    // replaces its earlier notification.
                    notificationManager.notify(reminderId.hashCode(), notification);
                    try {
                        // The one-shot reminder is removed only after the notification is posted.
                        reminderStore.remove(reminderId);
                    } catch (Throwable th) {
                        // Failures are ignored.
                    }
                }
            }
        }
    }
}
