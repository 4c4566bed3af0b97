/*
 * Stand-in for androidx.work.impl.utils.WorkForegroundUpdater (WorkManager is not served by any
 * reachable registry): what a worker's setForegroundAsync uses: the work spec queries and the
 * Processor whose work items move to the foreground (ActionTask's default kind does the move).
 */
package unnamed;

public final class WorkForegroundUpdater {
    public final WorkSpecQueries workSpecDao;
    public final Processor foregroundProcessor;

    public WorkForegroundUpdater(WorkSpecQueries workSpecDao, Processor foregroundProcessor) {
        this.workSpecDao = workSpecDao;
        this.foregroundProcessor = foregroundProcessor;
    }
}
