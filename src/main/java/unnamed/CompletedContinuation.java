/*
 * Immutable record of a continuation's completed state: the result, an optional cancellation
 * handler, a three-argument cancellation callback, an idempotent-resume token and the cancellation
 * cause. Field-by-field equals, hashCode and toString make it behave as a value. A mask-taking
 * constructor and copy let callers pass only some fields, with mask bits marking which arguments
 * to ignore.
 */
package unnamed;

public final class CompletedContinuation {

    public final Object result;
    public final CancellationHandler cancelHandler;
    public final ComposeFunction3 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Mask bits 2, 4 and 16 null out handler, cancellation and th respectively, and
     * idempotentResume is always null here; for example mask 6 keeps only obj and th.
     */
    public CompletedContinuation(Object obj, CancellationHandler handler, ComposeFunction3 cancellation, Throwable th, int mask) {
        this(obj, (mask & 2) != 0 ? null : handler, (mask & 4) != 0 ? null : cancellation, null, (mask & 16) != 0 ? null : th);
    }

    /**
     * The copy shares result, onCancellation and idempotentResume with the source. Mask bit 2
     * keeps the source's handler in place of the given one, and bit 16 keeps its cancelCause. With
     * mask 18 the copy equals the source.
     */
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, CancellationHandler handler, Throwable th, int mask) {
        Object obj = completedContinuation.result;
        if ((mask & 2) != 0) {
            handler = completedContinuation.cancelHandler;
        }
        CancellationHandler newHandler = handler;
        ComposeFunction3 cancellation = completedContinuation.onCancellation;
        Object obj2 = completedContinuation.idempotentResume;
        if ((mask & 16) != 0) {
            th = completedContinuation.cancelCause;
        }
        return new CompletedContinuation(obj, newHandler, cancellation, obj2, th);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        return ObjectUtils.areEqual(this.result, completedContinuation.result) && ObjectUtils.areEqual(this.cancelHandler, completedContinuation.cancelHandler) && ObjectUtils.areEqual(this.onCancellation, completedContinuation.onCancellation) && ObjectUtils.areEqual(this.idempotentResume, completedContinuation.idempotentResume) && ObjectUtils.areEqual(this.cancelCause, completedContinuation.cancelCause);
    }

    public final int hashCode() {
        Object obj = this.result;
        // Folds the five fields in declaration order with multiplier 31, a null field counting as
        // 0, over the same fields equals compares.
        int hash = (obj == null ? 0 : obj.hashCode()) * 31;
        CancellationHandler handler = this.cancelHandler;
        int hash2 = (hash + (handler == null ? 0 : handler.hashCode())) * 31;
        ComposeFunction3 cancellation = this.onCancellation;
        int hash3 = (hash2 + (cancellation == null ? 0 : cancellation.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hash4 = (hash3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return hash4 + (th != null ? th.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CompletedContinuation(result=");
        sb.append(this.result);
        sb.append(", cancelHandler=");
        sb.append(this.cancelHandler);
        sb.append(", onCancellation=");
        sb.append(this.onCancellation);
        sb.append(", idempotentResume=");
        sb.append(this.idempotentResume);
        sb.append(", cancelCause=");
        sb.append(this.cancelCause);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Canonical constructor that stores all five fields as given, with no null checks.
     */
    public CompletedContinuation(Object obj, CancellationHandler handler, ComposeFunction3 cancellation, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = handler;
        this.onCancellation = cancellation;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }
}
