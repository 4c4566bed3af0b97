/*
 * A time source that ignores every change: plus and withTimeout return the same instance, and
 * reset does nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoopTimeSource extends TimeSourceBase {

    @Override
    public final TimeSourceBase plus(long duration) {
        return this;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final TimeSourceBase withTimeout(long timeout, TimeUnit unit) {
        // Throws NullPointerException on a null unit, while the timeout value is ignored.
        unit.getClass();
        return this;
    }
}
