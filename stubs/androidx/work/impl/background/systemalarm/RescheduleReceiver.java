/*
 * Stand-in for androidx.work.impl.background.systemalarm.RescheduleReceiver (WorkManager is not
 * served by any reachable registry): the component the app turns on and off; the stand-in keeps
 * pending work in memory, so a reboot or time change has nothing to reschedule.
 */
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RescheduleReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
