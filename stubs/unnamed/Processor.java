/*
 * Stand-in for androidx.work.impl.Processor (WorkManager is not served by any reachable registry):
 * the running work items by work spec id, enqueued and moved to the foreground, under one lock, and
 * the wake lock held while any item runs in the foreground.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

public final class Processor {
    public static final String TAG = Logger2.m("Processor");

    public final Context appContext;
    public final Object lock = new Object();
    public final Map<String, WorkerWrapper> enqueuedWorkMap = new HashMap<>();
    public final Map<String, WorkerWrapper> foregroundWorkMap = new HashMap<>();
    public PowerManager.WakeLock foregroundLock;

    public Processor(Context appContext) {
        this.appContext = appContext;
    }
}
