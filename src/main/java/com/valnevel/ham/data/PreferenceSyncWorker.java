/*
 * Runs a preference sync through MagnifierPlatform.syncPreferences, passing a PreferenceSyncTask
 * bound to this worker, and maps a false return or any exception to FailureResult.
 */
package com.valnevel.ham.data;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.FailureResult;
import unnamed.MagnifierPlatform;
import unnamed.PreferenceSyncTask;
import unnamed.SuccessResult;
import unnamed.WorkResult;

public final class PreferenceSyncWorker extends Worker {
    public PreferenceSyncWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public WorkResult doWork() {
        try {
            // Only a true return counts as success; false and any thrown exception both end the
            // run with FailureResult.
            if (!MagnifierPlatform.syncPreferences(
                    getApplicationContext(),
                    new PreferenceSyncTask(this, (byte) 4)
            )) return new FailureResult();
            return new SuccessResult();
        } catch (Exception e) {
            return new FailureResult();
        }
    }
}
