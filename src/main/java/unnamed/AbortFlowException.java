/*
 * kotlinx.coroutines' AbortFlowException (flow internals): what a collector throws to stop collecting
 * once it has what it needs (first { predicate }); owner is that collector, so the operator can tell
 * its own abort from another's. SuspendCallInvoker.kt calls it CancellableJob (not the left-out
 * CancellableJob.java, a copy of AbstractCoroutine).
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient Object owner;

    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    /** No stack trace: it ends a collection, it is not an error. */
    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
