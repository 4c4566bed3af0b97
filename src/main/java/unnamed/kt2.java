/*
 * okio's Timeout under the set-A method names that NoTimeout overrides: d(deadline) is
 * deadlineNanoTime, f() throwIfReached, g(timeout, unit) timeout. The one Timeout class is
 * TimeSourceBase; these names join its ring (plus / reset / withTimeout hand on to d / f / g), so an
 * override under either name changes what okio's callers see.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public abstract class kt2 extends TimeSourceBase {
    public kt2 d(long deadlineNanoTime) {
        super.plus(deadlineNanoTime);
        return this;
    }

    public void f() throws IOException {
        super.reset();
    }

    public kt2 g(long timeout, TimeUnit unit) {
        super.withTimeout(timeout, unit);
        return this;
    }

    @Override
    public TimeSourceBase plus(long deadlineNanoTime) {
        return d(deadlineNanoTime);
    }

    @Override
    public void reset() throws IOException {
        f();
    }

    @Override
    public TimeSourceBase withTimeout(long timeout, TimeUnit unit) {
        return g(timeout, unit);
    }
}
