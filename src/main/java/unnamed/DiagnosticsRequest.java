/*
 * Holds the WorkDatabase used for diagnostic queries, along with a WorkTracker it creates with
 * kind 5.
 */
package unnamed;

public final class DiagnosticsRequest {
    public final WorkDatabase workDatabase;
    public final WorkTracker tracker;

    public DiagnosticsRequest(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
        this.tracker = new WorkTracker((byte) 5);
    }
}
