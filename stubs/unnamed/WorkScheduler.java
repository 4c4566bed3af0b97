/*
 * Stand-in for androidx.work.WorkManager (WorkManagerImpl; WorkManager is not served by any
 * reachable registry). One per application: it keeps the enqueued requests in its WorkDatabase
 * (in memory), applies the unique-work policies (KEEP, REPLACE, APPEND ...), and runs the enqueued
 * work when the host asks: runPending(context) creates each worker through its
 * (Context, WorkerParameters) constructor and calls its doWork on the caller's thread. There is no
 * job scheduler: delays and constraints are kept for the host side to read, not waited for.
 * Other names: WorkRegistry (static b(1) = getInstance), f43 (Geometry.kt).
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WorkScheduler {
    private static WorkScheduler instance;

    public final Context appContext;
    public final WorkDatabase database = new WorkDatabase();
    public final WorkConfig configuration = new WorkConfig();
    /** Schedulers told of enqueued and cancelled specs; empty unless the host side adds one. */
    public final List<Scheduler> schedulers = new CopyOnWriteArrayList<>();
    private final Map<String, BuiltWorkRequest> requests = new LinkedHashMap<>();

    private WorkScheduler(Context appContext) {
        this.appContext = appContext;
    }

    /** The instance of the context's application (a new one when the application changed). */
    public static synchronized WorkScheduler getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.appContext != app) {
            instance = new WorkScheduler(app);
        }
        return instance;
    }

    public CompletableFuture<OperationOutcome> enqueue(BuiltWorkRequest request) {
        synchronized (database) {
            insert(request);
        }
        Schedulers.schedule(configuration, database, schedulers);
        return CompletableFuture.completedFuture(OperationOutcome.SUCCESS);
    }

    public CompletableFuture<OperationOutcome> enqueueUniqueWork(String uniqueWorkName, ReplacePolicy policy,
            BuiltWorkRequest request) {
        synchronized (database) {
            String existingId = database.uniqueNames.get(uniqueWorkName);
            WorkSpecRecord existing = existingId == null ? null : database.workSpecs.get(existingId);
            if (existing != null && !existing.state.isFinished()) {
                if (policy == ReplacePolicy.KEEP) {
                    return CompletableFuture.completedFuture(OperationOutcome.SUCCESS);
                }
                if (policy != ReplacePolicy.APPEND && policy != ReplacePolicy.APPEND_OR_REPLACE) {
                    cancel(existing);
                }
            }
            insert(request);
            database.uniqueNames.put(uniqueWorkName, request.workSpec.id);
        }
        Schedulers.schedule(configuration, database, schedulers);
        return CompletableFuture.completedFuture(OperationOutcome.SUCCESS);
    }

    public CompletableFuture<OperationOutcome> enqueueUniquePeriodicWork(String uniqueWorkName, ReplacePolicy policy,
            BuiltWorkRequest request) {
        return enqueueUniqueWork(uniqueWorkName, policy, request);
    }

    /** Geometry.kt's names (f43): static c = getInstance; a(name, request) = enqueueUniquePeriodicWork keeping queued work (KEEP). */
    public static WorkScheduler c(Context context) {
        return getInstance(context);
    }

    public CompletableFuture<OperationOutcome> a(String uniqueWorkName, BuiltWorkRequest request) {
        return enqueueUniquePeriodicWork(uniqueWorkName, ReplacePolicy.KEEP, request);
    }

    public CompletableFuture<OperationOutcome> cancelUniqueWork(String uniqueWorkName) {
        synchronized (database) {
            String id = database.uniqueNames.get(uniqueWorkName);
            WorkSpecRecord spec = id == null ? null : database.workSpecs.get(id);
            if (spec != null && !spec.state.isFinished()) {
                cancel(spec);
            }
        }
        return CompletableFuture.completedFuture(OperationOutcome.SUCCESS);
    }

    /** The request enqueued under the unique name, or null. */
    public BuiltWorkRequest getUniqueWork(String uniqueWorkName) {
        synchronized (database) {
            String id = database.uniqueNames.get(uniqueWorkName);
            return id == null ? null : requests.get(id);
        }
    }

    /** The requests still waiting to run, in enqueue order. */
    public List<BuiltWorkRequest> getPendingWork() {
        synchronized (database) {
            List<BuiltWorkRequest> pending = new ArrayList<>();
            for (BuiltWorkRequest request : requests.values()) {
                if (request.workSpec.state == WorkState.ENQUEUED) {
                    pending.add(request);
                }
            }
            return pending;
        }
    }

    /** Host side: runs every enqueued request of the context's application once. */
    public static List<WorkResult> runPending(Context context) {
        return getInstance(context).runPending();
    }

    /**
     * Runs every request enqueued now, in order, on this thread. A one-time request ends SUCCEEDED or
     * FAILED; a periodic one, and one whose worker asked to retry, is enqueued again.
     */
    public List<WorkResult> runPending() {
        List<WorkResult> results = new ArrayList<>();
        for (BuiltWorkRequest request : getPendingWork()) {
            results.add(run(request));
        }
        return results;
    }

    public WorkResult run(BuiltWorkRequest request) {
        WorkSpecRecord spec = request.workSpec;
        synchronized (database) {
            if (spec.state != WorkState.ENQUEUED) {
                return null;
            }
            spec.state = WorkState.RUNNING;
        }
        WorkResult result;
        try {
            WorkerParameters params = new WorkerParameters(request.id, request.tags, spec.runAttemptCount);
            ListenableTask worker = (ListenableTask) Class.forName(spec.workerClassName, true, WorkScheduler.class.getClassLoader())
                    .getDeclaredConstructor(Context.class, WorkerParameters.class)
                    .newInstance(appContext, params);
            worker.invoked = true;
            result = worker.startWork();
        } catch (Throwable e) {
            result = new WorkResult.FailureResult();
        }
        synchronized (database) {
            if (spec.state == WorkState.CANCELLED) {
                return result;
            }
            if (result instanceof WorkResult.RetryResult) {
                spec.runAttemptCount++;
                spec.state = WorkState.ENQUEUED;
            } else if (spec.isPeriodic()) {
                spec.periodCount++;
                spec.runAttemptCount = 0;
                spec.lastEnqueueTime = System.currentTimeMillis();
                spec.state = WorkState.ENQUEUED;
            } else {
                spec.state = result instanceof SuccessResult ? WorkState.SUCCEEDED : WorkState.FAILED;
            }
        }
        return result;
    }

    private void insert(BuiltWorkRequest request) {
        request.workSpec.lastEnqueueTime = System.currentTimeMillis();
        request.workSpec.state = WorkState.ENQUEUED;
        requests.put(request.workSpec.id, request);
        database.workSpecs.put(request.workSpec.id, request.workSpec);
    }

    private void cancel(WorkSpecRecord spec) {
        spec.state = WorkState.CANCELLED;
        for (Scheduler scheduler : schedulers) {
            scheduler.cancel(spec.id);
        }
    }
}
