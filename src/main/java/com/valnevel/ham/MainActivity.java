/*
 * Hosts the app's Compose UI and feeds it two observable values: an image URI shared in via SEND,
 * and a reminder id from OPEN_PINNED_REMINDER intents. These are read both at creation and for
 * later intents. `onStart` and `onStop` flip the process-wide foreground flags, and `onStop`
 * queues a delayed, unmetered-network auto-update job on API 31+.
 */
package com.valnevel.ham;

import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import com.valnevel.ham.updates.AutoUpdateWorker;

import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActionSuspendLambda;
import unnamed.AppActivity;
import unnamed.BackgroundDispatcher;
import unnamed.BuiltWorkRequest;
import unnamed.LambdaDispatcher;
import unnamed.CollectionHelpers;
import unnamed.CommonUtils;
import unnamed.ComposableLambda2;
import unnamed.ComposeHost;
import unnamed.ConstraintSpec;
import unnamed.ConstraintsHolder;
import kotlinx.coroutines.CompletableJob;
import unnamed.CoroutineLauncher;
import unnamed.ObjectUtils;
import unnamed.ForegroundState;
import unnamed.LifecycleHolder;
import unnamed.LifecycleScope;
import unnamed.LifecycleState;
import unnamed.LifecycleTracker;
import unnamed.MainDispatcherHolder;
import unnamed.NotificationHelper;
import unnamed.StringUtils;
import unnamed.MutableState;
import unnamed.ParcelableCompat;
import unnamed.ReplacePolicy;
import unnamed.RequiredNetwork;
import kotlin.coroutines.CoroutineContext;
import unnamed.WorkRequestBase;
import unnamed.WorkRequestBuilder;
import unnamed.WorkScheduler;

public final class MainActivity extends AppActivity {
    /**
     * Holds the last shared image URI, or null; it is set by `handleShareIntent` for every image
     * SEND intent, even one carrying no readable URI.
     */
    public final MutableState sharedImageUri = NotificationHelper.createState(null);
    public final MutableState pinnedReminderId = NotificationHelper.createState(null);
    public static final int requestCode = 0;
    public static final int initialFlag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get or create the lifecycle-bound coroutine scope.
        LifecycleHolder lifecycle = this.lifecycleHolder;
        LifecycleTracker state = lifecycle.state;
        LifecycleScope scope;
        // Compare-and-set loop: if another thread installs a scope between the read and the set,
        // the set fails and the next pass returns that scope. The startup coroutine therefore runs
        // only for the scope actually installed.
        while (true) {
            scope = (LifecycleScope) ((AtomicReference) state.scopeRef).get();
            if (scope != null) {
                break;
            }
            CompletableJob job = NotificationHelper.createJob();
            CoroutineContext scopeContext = CommonUtils.combineContexts(job, MainDispatcherHolder.dispatcher.immediate);
            LifecycleScope created = new LifecycleScope(lifecycle, scopeContext);
            if (((AtomicReference) state.scopeRef).compareAndSet(null, created)) {
                CoroutineLauncher.launch(created, MainDispatcherHolder.dispatcher.immediate, null, new ActionSuspendLambda(created, null, (byte) 6), 2);
                scope = created;
                break;
            }
        }
        CoroutineLauncher.launch(scope, BackgroundDispatcher.INSTANCE, null, new ActionSuspendLambda(this, null, (byte) 7), 2);
        // Called with the launching intent here and with later intents in `onNewIntent`, so shares
        // reach the UI whether or not the activity was already running.
        handleShareIntent(getIntent());
        String finalReminderIdNotify = getIntent() == null ? null : getIntent().getAction();
        if (ObjectUtils.areEqual(finalReminderIdNotify, "com.valnevel.ham.OPEN_PINNED_REMINDER")) {
            String finalReminderId = getIntent().getStringExtra("reminder_id");
            pinnedReminderId.setValue(finalReminderId);
        }
        LambdaDispatcher appContent = new LambdaDispatcher(this, (byte) 16);
        ComposeHost.setContent(this, new ComposableLambda2(-1486387637, true, appContent));
    }

    @Override
    public void onStart() {
        super.onStart();
        CommonUtils.debugEnabled = true;
        ForegroundState.inForeground = true;
        // The two arguments differ between `onStart` and `onStop`, so the same helper serves both
        // entering and leaving the foreground.
        ForegroundState.update(this, false);
        CommonUtils.scheduleAutoUpdate(this);
    }

    @Override
    public void onStop() {
        ForegroundState.inForeground = false;
        ForegroundState.update(this, true);
        CommonUtils.debugEnabled = false;
        if (Build.VERSION.SDK_INT >= 31) {
            SharedPreferences prefs = getSharedPreferences("ham_auto_update", MODE_PRIVATE);
            // The setting defaults to true, so the job is queued unless the user turned it off.
            if (prefs.getBoolean("enabled", true)) {
                WorkRequestBase builtWorkRequest = new WorkRequestBuilder(AutoUpdateWorker.class);
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                RequiredNetwork networkType = RequiredNetwork.UNMETERED;
                ConstraintSpec constraints = new ConstraintSpec(new ConstraintsHolder(null), networkType, false, false, false, false, -1L, -1L, CollectionHelpers.toSet(linkedHashSet));
                builtWorkRequest.workSpec.constraints = constraints;
                WorkRequestBuilder workRequestBuilder = (WorkRequestBuilder) builtWorkRequest.applyDelay(5L);
                // The job waits 15 minutes and needs an unmetered network.
                WorkRequestBuilder workRequestBuilder2 = (WorkRequestBuilder) workRequestBuilder.setInitialDelay(15L, TimeUnit.MINUTES);
                BuiltWorkRequest oneTimeWorkRequest = (BuiltWorkRequest) workRequestBuilder2.build();
                WorkScheduler workManager = WorkScheduler.getInstance(this);
                // The unique name is reused with the KEEP policy, so repeated stops do not pile up
                // requests while one is still queued.
                workManager.enqueueUniqueWork("ham-self-update-soon", ReplacePolicy.KEEP, oneTimeWorkRequest);
            }
        }
        super.onStop();
    }

    @Override
    public void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // Replacing the stored intent makes later `getIntent` calls see this one instead of the
        // launching intent.
        setIntent(intent);
        handleShareIntent(intent);
        if (ObjectUtils.areEqual(intent.getAction(), "com.valnevel.ham.OPEN_PINNED_REMINDER")) {
            String reminderId = intent.getStringExtra("reminder_id");
            pinnedReminderId.setValue(reminderId);
        }
    }

    public void handleShareIntent(Intent intent) {
        if (!ObjectUtils.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.SEND")) return;
        String type = intent.getType();
        if (type == null || !StringUtils.startsWith(type, "image/", false)) return;
        Uri uri = null;
        // The stream extra is read through the compat helper on API 33+ and the older
        // `getParcelableExtra` below that.
        if (Build.VERSION.SDK_INT >= 33) uri = (Uri) ParcelableCompat.getStreamExtra(intent);
        else uri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
        // Fallback order: stream extra, then the first clip item, then a stream extra stored as a
        // String and parsed as a URI. The first non-null result wins.
        if (uri == null) {
            ClipData clipData = intent.getClipData();
            ClipData.Item item = clipData != null ? clipData.getItemAt(0) : null;
            uri = item != null ? item.getUri() : null;
        }
        if (uri == null) {
            BaseBundle extras = intent.getExtras();
            Object stream = extras != null ? extras.get("android.intent.extra.STREAM") : null;
            uri = stream instanceof String ? Uri.parse((String) stream) : null;
        }
        sharedImageUri.setValue(uri);
    }

}
