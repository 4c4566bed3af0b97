/*
 * Stand-in for androidx.work.impl.utils.WakeLocks (WorkManager is not served by any reachable
 * registry): a partial wake lock tagged for WorkManager.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLockFactory {
    private WakeLockFactory() {
    }

    public static PowerManager.WakeLock create(Context context) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: ForegroundLock");
    }
}
