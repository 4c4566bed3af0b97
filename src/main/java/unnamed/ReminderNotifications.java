/*
 * The notification of a keep-until-done (pinned) local reminder: posted on the channel
 * "ham-local-reminders" under the reminder id's hashCode (the id ReminderScheduler looks for among
 * the active notifications and cancels), titled with the event's title, with the event's date or
 * start and its location as text. A tap opens MainActivity with action
 * com.valnevel.ham.OPEN_PINNED_REMINDER and extra reminder_id (the Pinned Reminders screen); its
 * "Done" action and its dismissal are broadcast to LocalReminderReceiver as
 * com.valnevel.ham.LOCAL_REMINDER_DONE and com.valnevel.ham.LOCAL_REMINDER_DISMISSED. It stays
 * (ongoing) until the reminder is marked Done. Nothing is posted while notifications are not
 * allowed.
 * Other names: NotificationHelper.showReminder / NotificationHelper.show (the app part of the
 * merged NotificationHelper holder).
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class ReminderNotifications {
    public static final String CHANNEL_ID = "ham-local-reminders";

    private ReminderNotifications() {
    }

    public static void show(Context context, Reminder reminder) {
        showReminder(context, reminder);
    }

    public static void showReminder(Context context, Reminder reminder) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null || !manager.areNotificationsEnabled()
                || (Build.VERSION.SDK_INT >= 33
                && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0)) {
            return;
        }
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "HAM local calendar reminders", 3));

        // Components are named by class name: the receiver and the activity live in
        // com.valnevel.ham.
        Intent open = new Intent("com.valnevel.ham.OPEN_PINNED_REMINDER")
                .setClassName(context, "com.valnevel.ham.MainActivity")
                .setData(Uri.parse("ham-pinned-reminder:" + reminder.id))
                .putExtra("reminder_id", reminder.id)
                .addFlags(335544320);
        int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent openIntent = PendingIntent.getActivity(context, 0, open, flags);
        PendingIntent doneIntent = PendingIntent.getBroadcast(context, 0,
                receiverIntent(context, "com.valnevel.ham.LOCAL_REMINDER_DONE", reminder.id), flags);
        PendingIntent dismissIntent = PendingIntent.getBroadcast(context, 0,
                receiverIntent(context, "com.valnevel.ham.LOCAL_REMINDER_DISMISSED", reminder.id), flags);

        ReminderDetails details = reminder.details;
        String title = details != null && details.title != null && !details.title.isBlank()
                ? details.title : "HAM calendar reminder";
        StringBuilder text = new StringBuilder(describeStart(reminder));
        if (details != null && details.location != null && !details.location.isBlank()) {
            text.append(" · ").append(details.location);
        }

        NotificationBuilder builder = new NotificationBuilder(context, CHANNEL_ID);
        builder.notification.icon = context.getApplicationInfo().icon;
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(text.toString());
        builder.contentIntent = openIntent;
        builder.deleteIntent = dismissIntent;
        builder.category = "reminder";
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.addAction(0, "Done", doneIntent);
        manager.notify(reminder.id.hashCode(), builder.build());
    }

    private static Intent receiverIntent(Context context, String action, String id) {
        return new Intent(action)
                .setClassName(context, "com.valnevel.ham.LocalReminderReceiver")
                .setData(Uri.parse("ham-local-reminder:" + id))
                .putExtra("reminder_id", id);
    }

    /** "Tue, Mar 4" for an all-day event, "Tue, Mar 4, 09:30" for a timed one. */
    static String describeStart(Reminder reminder) {
        DateTimeFormatter day = DateTimeFormatter.ofPattern("EEE, MMM d", Locale.getDefault());
        if (!reminder.allDay) {
            try {
                Instant start;
                try {
                    start = OffsetDateTime.parse(reminder.eventStart).toInstant();
                } catch (RuntimeException notOffset) {
                    start = Instant.parse(reminder.eventStart);
                }
                return start.atZone(ZoneId.systemDefault())
                        .format(DateTimeFormatter.ofPattern("EEE, MMM d, HH:mm", Locale.getDefault()));
            } catch (RuntimeException unparsed) {
                // falls back to the event date below
            }
        }
        return reminder.eventDate.format(day);
    }
}
