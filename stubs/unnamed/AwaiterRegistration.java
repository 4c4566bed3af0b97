/*
 * What registering a frame awaiter returns: e is the cancellation handler (AwaiterCancellation) and f
 * a once-only flag (0 until dispose runs it); the names e and f are the ones the obfuscated code
 * writes. dispose runs the handler once; a registration without a handler (j2.w, given when the
 * clock has failed) does nothing. Other names: vm and yu0 (PreferenceSync's awaiter registry;
 * elsewhere vm and yu0 are other things).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AwaiterRegistration {
    public Object e;
    public AtomicInteger f = new AtomicInteger(0);

    public void dispose() {
        if (e != null && f.compareAndSet(0, 1)) {
            ((OneArgFunction) e).invoke(null);
        }
    }
}
