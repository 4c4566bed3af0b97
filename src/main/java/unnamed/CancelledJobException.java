/*
 * A CancellationException that also carries the JobHandle it refers to and an optional cause.
 * Equality covers the message, job and cause, and stack capture is skipped.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledJobException extends CancellationException {
    public final transient JobHandle job;

    public CancelledJobException(String message, Throwable th, JobHandle job2) {
        super(message);
        this.job = job2;
        if (th != null) {
            // initCause is called only for a non-null cause, because a cause can be set at most
            // once.
            initCause(th);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CancelledJobException)) {
            return false;
        }
        CancelledJobException cancelledJobException = (CancelledJobException) o;
        return EffectUtils.areEqual(cancelledJobException.getMessage(), getMessage()) && EffectUtils.areEqual(cancelledJobException.job, this.job) && EffectUtils.areEqual(cancelledJobException.getCause(), getCause());
    }

    @Override
    public Throwable fillInStackTrace() {
        // Stores an empty trace instead of capturing frames, so creating one of these costs little
        // and it prints no stack.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public int hashCode() {
        String message = getMessage();
        // A null message throws NullPointerException here, and a null job does the same on the
        // next line.
        message.getClass();
        int iHashCode = ((this.job.hashCode() + (message.hashCode() * 31)) * 31) + (getCause() != null ? getCause().hashCode() : 0);
        return iHashCode;
    }

    @Override
    public String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
