/*
 * Stand-in for androidx.work.impl.background.systemjob.SystemJobService (WorkManager is not served
 * by any reachable registry): only its log tag is used; the stand-in runs no job scheduler.
 */
package androidx.work.impl.background.systemjob;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemJobService extends Service {
    public static final String TAG = "WM-SystemJobService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
