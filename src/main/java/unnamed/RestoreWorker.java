/*
 * The thread body that LocalReminderRestoreReceiver starts after boot, package replacement, a
 * time or time-zone change or an exact-alarm permission change (kind 4; an R8 kind-byte Runnable
 * whose other kinds nothing uses): it has ReminderScheduler recompute every
 * stored reminder for the current zone and set its alarm again (rescheduleAll: missed ones are
 * delivered or, more than a day late, dropped), then finishes the broadcast's PendingResult,
 * whatever happened.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

public final class RestoreWorker implements Runnable {
    public final Context context;
    public final BroadcastReceiver.PendingResult pendingResult;
    public final byte kind;

    public RestoreWorker(Context context, BroadcastReceiver.PendingResult pendingResult, byte kind) {
        this.context = context;
        this.pendingResult = pendingResult;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            new ReminderScheduler(context).rescheduleAll();
        } catch (Throwable ignored) {
            // a failed restore leaves the stored reminders as they are; the next trigger retries
        } finally {
            if (pendingResult != null) {
                pendingResult.finish();
            }
        }
    }
}
