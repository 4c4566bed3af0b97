/*
 * One entry of a sync reply's results: the id of the sent preference operation, whether the service
 * applied it or found a conflict, and the server revision it answered with.
 */
package unnamed;

import java.util.Objects;

public final class OperationResult {
    public final String id;
    public final OperationStatus status;
    public final long revision;

    public OperationResult(String id, OperationStatus status, long revision) {
        this.id = Objects.requireNonNull(id, "id");
        this.status = Objects.requireNonNull(status, "status");
        this.revision = revision;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OperationResult && id.equals(((OperationResult) other).id)
                && status == ((OperationResult) other).status && revision == ((OperationResult) other).revision;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, status, revision);
    }

    @Override
    public String toString() {
        return "OperationResult(id=" + id + ", status=" + status + ", revision=" + revision + ")";
    }
}
