/*
 * Reacts to boot, package replacement, time, time zone and exact-alarm permission changes by
 * starting a `RestoreWorker` thread. Every other action is ignored.
 */
package com.valnevel.ham;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ArrayHelpers;
import unnamed.CollectionHelpers;
import unnamed.RestoreWorker;

/**
 * Restores saved local reminders after boot, package replacement, time or time zone changes, and
 * exact-alarm permission state changes.
 */
public final class LocalReminderRestoreReceiver extends BroadcastReceiver {
    public static final int requestCode = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!CollectionHelpers.contains((Iterable) ArrayHelpers.toList(new String[]{"android.intent.action.BOOT_COMPLETED", "android.intent.action.MY_PACKAGE_REPLACED", "android.intent.action.TIME_SET", "android.intent.action.TIMEZONE_CHANGED", "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED"}), intent.getAction())) {
            return;
        }
        // Keeps the broadcast alive after `onReceive` returns; the worker receives the
        // `PendingResult` so it can finish the broadcast when restoring ends.
        PendingResult pendingResult = goAsync();
        new Thread(new RestoreWorker(context, pendingResult, (byte) 4)).start();
    }

}
