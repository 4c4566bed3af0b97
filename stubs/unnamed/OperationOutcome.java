/*
 * Stand-in for androidx.work.Operation.State (WorkManager is not served by any reachable registry):
 * the outcome of an enqueue or cancel operation, which the stand-in WorkScheduler completes at once:
 * SUCCESS, or a failure carrying its Throwable.
 * Other names: OperationState, Operations (its SUCCESS), OperationFailure (the failure state),
 * StatusBase (where InProgressStatus, the IN_PROGRESS state, extends it).
 */
package unnamed;

public class OperationOutcome {
    public static final OperationOutcome SUCCESS = new OperationOutcome(null);

    public final Throwable failure;

    /** A null failure is SUCCESS's value; the failure state (Operation.State.FAILURE, other name OperationFailure) carries one. */
    public OperationOutcome(Throwable failure) {
        this.failure = failure;
    }

    /** For subclass states without a failure (InProgressStatus, IN_PROGRESS). */
    protected OperationOutcome() {
        this(null);
    }

    public static OperationOutcome failure(Throwable failure) {
        return new OperationOutcome(failure);
    }

    public boolean isSuccess() {
        return failure == null && getClass() == OperationOutcome.class;
    }

    @Override
    public String toString() {
        return failure == null ? "SUCCESS" : "FAILURE (" + failure.getMessage() + ")";
    }
}
