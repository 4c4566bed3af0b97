/*
 * An OperationOutcome whose text form is IN_PROGRESS.
 */
package unnamed;

public final class InProgressStatus extends OperationOutcome {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
