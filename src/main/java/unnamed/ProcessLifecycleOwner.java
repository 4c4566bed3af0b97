/*
 * Process-wide lifecycle owner that counts resume calls and sends ON_RESUME to its registry only
 * on the first resume. If a pause has not yet been sent, a pending delayed pause is cancelled
 * instead.
 */
package unnamed;

import android.os.Handler;

public final class ProcessLifecycleOwner implements LifecycleOwner {

    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    public int startedCounter = 0;
    public int resumedCounter = 0;
    /**
     * Both flags start true, so the very first resume reaches the registry.
     */
    public boolean pauseSent = true;
    public boolean stopSent = true;

    public Handler handler;

    public final LifecycleRegistry registry = new LifecycleRegistry(this, true);

    public final DelayedPauseTask delayedPauseRunnable = new DelayedPauseTask(this, (byte) 9);
    public final MagnifierHandle initializationListener = new MagnifierHandle(this, (byte) 26);


    public final void dispatchResume() {
        resumedCounter++;
        if (resumedCounter == 1) {
            // When no pause was sent, ON_PAUSE was still queued on the handler, so removing
            // delayedPauseRunnable hides a brief pause/resume pair from observers.
            if (pauseSent) {
                registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                pauseSent = false;
            } else {
                // This throws a NullPointerException if no handler has been set yet.
                handler.getClass();
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }


    @Override
    public final LifecycleRegistry getLifecycle() {
        return registry;
    }
}
