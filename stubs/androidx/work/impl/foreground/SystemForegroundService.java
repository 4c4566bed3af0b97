/*
 * Stand-in for androidx.work.impl.foreground.SystemForegroundService (WorkManager is not served by
 * any reachable registry): the service a foreground worker's notification intent is addressed to.
 * The stand-in posts the notification that an ACTION_NOTIFY intent carries and does nothing else.
 */
package androidx.work.impl.foreground;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    public static final String TAG = "WM-SystemFgService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "ACTION_NOTIFY".equals(intent.getAction())) {
            Notification notification = intent.getParcelableExtra("KEY_NOTIFICATION");
            if (notification != null) {
                NotificationManager manager = getSystemService(NotificationManager.class);
                manager.notify(intent.getIntExtra("KEY_NOTIFICATION_ID", 0), notification);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
