/*
 * kotlin's KotlinNothingValueException: what the compiled code throws after a call that returns Nothing
 * (an error helper that always throws), so it is never reached in practice. ResourceUtils2's report
 * helpers answer it so callers can write "throw ResourceUtils2.reportFailure(...)".
 */
package unnamed;

public final class ReportedError extends RuntimeException {
    public ReportedError() {
        super();
    }
}
