/*
 * One-time process set-up that the widget asks for before it reads app storage (the widget's
 * broadcast can be the first thing to run in a fresh process). The first call loads the
 * java.time zone rules and the system default zone that the agenda code uses; later calls return
 * at once. Safe to call from any thread.
 */
package unnamed;

import java.time.ZoneId;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppInit {
    private static final AtomicBoolean done = new AtomicBoolean(false);

    private AppInit() {
    }

    public static void initialize() {
        if (done.compareAndSet(false, true)) {
            ZoneId.systemDefault().getRules();
        }
    }
}
