/*
 * Builds a Notification the way androidx NotificationCompat.Builder does, with its fields read and
 * written directly as the decompiled caller does: contentTitle, contentText, contentIntent,
 * category, the flags set through setFlag (16 = FLAG_AUTO_CANCEL, 2 = FLAG_ONGOING_EVENT), and
 * the Notification it fills (its icon is set through notification.icon). build() hands on to the
 * platform Notification.Builder on the builder's channel; the one-argument constructor posts on
 * the app's local reminder channel "ham-local-reminders", the one channel the app creates.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class NotificationBuilder {
    /** NotificationCompat cuts titles and texts to this many characters. */
    public static final int MAX_CHARSEQUENCE_LENGTH = 5120;

    public final Context context;
    public final Notification notification;
    public final List<Notification.Action> actions = new ArrayList<>();
    public String channelId;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public PendingIntent deleteIntent;
    public String category;
    public int priority;
    public int visibility;

    public NotificationBuilder(Context context) {
        this(context, "ham-local-reminders");
    }

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification = new Notification();
        this.notification.when = System.currentTimeMillis();
    }

    /** Cuts a text to 5120 characters, as NotificationCompat.Builder.limitCharSequenceLength does. */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** Sets or clears a Notification flag bit (for example 16, FLAG_AUTO_CANCEL). */
    public NotificationBuilder setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
        return this;
    }

    public NotificationBuilder addAction(int icon, CharSequence title, PendingIntent intent) {
        actions.add(new Notification.Action.Builder(icon, limitLength(title), intent).build());
        return this;
    }

    public Notification build() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 && channelId != null
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        builder.setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setDeleteIntent(deleteIntent)
                .setCategory(category)
                .setVisibility(visibility)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        if (contentText != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(contentText));
        }
        for (Notification.Action action : actions) {
            builder.addAction(action);
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
