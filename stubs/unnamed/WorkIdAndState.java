/*
 * Stand-in for androidx.work.impl.model.WorkSpec.IdAndState (WorkManager is not served by any
 * reachable registry): a work spec's id with its state, as a query row.
 */
package unnamed;

public final class WorkIdAndState {
    public String id;
    public WorkState state;

    @Override
    public String toString() {
        return "IdAndState(id=" + id + ", state=" + state + ")";
    }
}
