/*
 * Stand-in for androidx.work.impl.WorkerWrapper (WorkManager is not served by any reachable
 * registry): one running work item of the Processor: its work spec and its worker.
 */
package unnamed;

public final class WorkerWrapper {
    public final WorkSpecRecord workSpec;
    public final ListenableTask worker;

    public WorkerWrapper(WorkSpecRecord workSpec, ListenableTask worker) {
        this.workSpec = workSpec;
        this.worker = worker;
    }
}
