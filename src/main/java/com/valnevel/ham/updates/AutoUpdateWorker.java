/*
 * The automatic update job: the one-time "ham-self-update-soon" request that MainActivity queues on
 * stop and the periodic "ham-self-update-periodic" one (every 12 hours), both on an unmetered
 * network. It does nothing in offline mode, when automatic updates are off (prefs "ham_auto_update"
 * "enabled", default true) or when the app may not install packages; otherwise
 * UpdateInstaller.installUpdate checks for a newer build and installs it. Any exception ends the run
 * with FailureResult.
 */
package com.valnevel.ham.updates;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.SuccessResult;
import unnamed.UpdateInstaller;
import unnamed.WorkResult;

public final class AutoUpdateWorker extends Worker {
    public AutoUpdateWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public WorkResult doWork() {
        try {
            Context appContext = getApplicationContext();
            if (appContext.getSharedPreferences("ham-offline-mode", 0).getBoolean("enabled", false)) {
                return new SuccessResult();
            }
            if (!appContext.getSharedPreferences("ham_auto_update", 0).getBoolean("enabled", true)
                    || !appContext.getPackageManager().canRequestPackageInstalls()) {
                return new SuccessResult();
            }
            UpdateInstaller.installUpdate(appContext);
            return new SuccessResult();
        } catch (Exception e) {
            return new WorkResult.FailureResult();
        }
    }
}
