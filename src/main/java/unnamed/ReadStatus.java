/*
 * ReadStatus: what CalendarStore recorded about the last reads of one calendar source: when a read
 * was last attempted, last succeeded and last failed, the kind of the last failure, and whether the
 * last attempt succeeded (null when nothing is recorded).
 * Other names: SourceReadState (SourceDetailContent reads lastReadOk, lastSuccessAt, lastIssue,
 * lastIssueAt).
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

public final class ReadStatus {
    public final Instant lastAttemptAt;
    public final Instant lastSuccessAt;
    public final Instant lastIssueAt;
    public final ReadErrorKind lastIssue;
    public final Boolean lastReadOk;

    public ReadStatus(Instant lastAttemptAt, Instant lastSuccessAt, Instant lastIssueAt, ReadErrorKind lastIssue, Boolean lastReadOk) {
        this.lastAttemptAt = lastAttemptAt;
        this.lastSuccessAt = lastSuccessAt;
        this.lastIssueAt = lastIssueAt;
        this.lastIssue = lastIssue;
        this.lastReadOk = lastReadOk;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReadStatus)) {
            return false;
        }
        ReadStatus o = (ReadStatus) other;
        return Objects.equals(lastAttemptAt, o.lastAttemptAt) && Objects.equals(lastSuccessAt, o.lastSuccessAt)
                && Objects.equals(lastIssueAt, o.lastIssueAt) && lastIssue == o.lastIssue
                && Objects.equals(lastReadOk, o.lastReadOk);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lastAttemptAt, lastSuccessAt, lastIssueAt, lastIssue, lastReadOk);
    }

    @Override
    public String toString() {
        return "ReadStatus(lastAttemptAt=" + lastAttemptAt + ", lastSuccessAt=" + lastSuccessAt + ", lastIssueAt="
                + lastIssueAt + ", lastIssue=" + lastIssue + ", lastReadOk=" + lastReadOk + ")";
    }
}
