/*
 * An I/O deadline and timeout (okio.Timeout) under the method names the decompiled code gives it:
 * withTimeout(timeout, unit) is Timeout.timeout, plus(deadline) is Timeout.deadlineNanoTime(long),
 * reset() is Timeout.throwIfReached. okio's own methods hand on to those names, so a subclass that
 * overrides them (NoopTimeSource, okio's Timeout.NONE: every call returns this, nothing is ever
 * reached) also changes what okio's callers see.
 * Other names that denote it: none.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okio.Timeout;

public class TimeSourceBase extends Timeout {
    /** Sets the deadline at the given System.nanoTime() value. */
    public TimeSourceBase plus(long deadlineNanoTime) {
        super.deadlineNanoTime(deadlineNanoTime);
        return this;
    }

    /** Sets the longest time an operation may wait. */
    public TimeSourceBase withTimeout(long timeout, TimeUnit unit) {
        super.timeout(timeout, unit);
        return this;
    }

    /** Throws InterruptedIOException when the thread is interrupted or the deadline has passed. */
    public void reset() throws IOException {
        super.throwIfReached();
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        return plus(deadlineNanoTime);
    }

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        return withTimeout(timeout, unit);
    }

    @Override
    public void throwIfReached() throws IOException {
        reset();
    }
}
