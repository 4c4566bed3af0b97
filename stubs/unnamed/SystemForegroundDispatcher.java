/*
 * Stand-in for androidx.work.impl.foreground.SystemForegroundDispatcher (WorkManager is not served
 * by any reachable registry): the intents addressed to SystemForegroundService; the start intent
 * carries the work spec id, generation and notification of a work item moved to the foreground.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

public final class SystemForegroundDispatcher {
    public static final String TAG = Logger2.m("SystemFgDispatcher");

    private SystemForegroundDispatcher() {
    }

    public static Intent createStartForegroundIntent(Context context, WorkSpecId id, ForegroundInfo info) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId);
        intent.putExtra("KEY_GENERATION", id.generation);
        intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
        intent.putExtra("KEY_NOTIFICATION", info.notification);
        return intent;
    }
}
