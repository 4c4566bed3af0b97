/*
 * Handles the status broadcast of a package-installer session that carries a session id and a
 * version code. Success (status 0) clears the stored "manual_version" if it equals this version.
 * Any other status abandons the session and stores the version under "manual_version" in the
 * "ham_auto_update" preferences.
 */
package com.valnevel.ham.updates;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public final class UpdateInstallReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        int sessionId = intent.getIntExtra("ham_update_session", -1);
        int versionCode = intent.getIntExtra("ham_update_version", -1);
        // Missing extras fall back to -1 and end here; a version code of 0 is rejected too.
        if (sessionId < 0 || versionCode < 1) {
            return;
        }
        // A missing status defaults to 1, so it takes the failure path below.
        int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
        if (status == 0) {
            SharedPreferences preferences = context.getSharedPreferences("ham_auto_update", 0);
            if (preferences.getInt("manual_version", 0) == versionCode) {
                context.getSharedPreferences("ham_auto_update", 0).edit().remove("manual_version").apply();
                return;
            }
            return;
        }
        try {
            // Errors from abandoning are swallowed so that the version is still recorded.
            context.getPackageManager().getPackageInstaller().abandonSession(sessionId);
        } catch (Throwable th) {
        }
        context.getSharedPreferences("ham_auto_update", 0).edit().putInt("manual_version", versionCode).apply();
    }
}
