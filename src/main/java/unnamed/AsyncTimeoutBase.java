/*
 * AsyncTimeoutBase: okio's AsyncTimeout under the decompiled names: onTimeout is what runs when the
 * watchdog fires (okio's timedOut) and toTimeoutException makes the exception thrown for a timeout
 * (okio's newTimeoutException). Hands on to okio.AsyncTimeout.
 */
package unnamed;

import java.io.IOException;

public abstract class AsyncTimeoutBase extends okio.AsyncTimeout {
    public abstract void onTimeout();

    public abstract IOException toTimeoutException(IOException cause);

    @Override
    protected final void timedOut() {
        onTimeout();
    }

    @Override
    protected final IOException newTimeoutException(IOException cause) {
        return toTimeoutException(cause);
    }
}
