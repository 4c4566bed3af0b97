/*
 * Drains the callbacks queued on a FrameScheduler once per frame and cancels the frame request
 * when nothing is queued. doFrame and run both read and change the scheduler's lists and scheduled
 * flag under its lock, and both check that they run on the main thread.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback, Runnable {

    public final FrameScheduler frameScheduler;

    public FrameCallbackDispatcher(FrameScheduler frameScheduler) {
        this.frameScheduler = frameScheduler;
    }

    @Override
    public final void doFrame(long frameTime) {
        // The frame arrived, so the handler-posted run is no longer needed.
        this.frameScheduler.handler.removeCallbacks(this);
        this.frameScheduler.verifyMainThread();
        FrameScheduler scheduler = this.frameScheduler;
        ArrayList callbacks;
        synchronized (scheduler.lock) {
            // A frame that arrives after run already cleared the request does nothing.
            if (!scheduler.scheduled) {
                return;
            }

            scheduler.scheduled = false;
            // Swap the lists so callbacks posted while dispatching land in the other one.
            callbacks = scheduler.callbacks;
            scheduler.callbacks = scheduler.pending;
            scheduler.pending = callbacks;
        }

        // Callbacks run outside the lock so they can queue new work without deadlocking; after the
        // swap, new work goes to the other list.
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) callbacks.get(i)).doFrame(frameTime);
        }

        callbacks.clear();
    }

    @Override
    public final void run() {
        this.frameScheduler.verifyMainThread();
        FrameScheduler scheduler = this.frameScheduler;
        synchronized (scheduler.lock) {
            // Only an empty queue cancels the frame callback; queued work keeps the frame request
            // alive.
            if (scheduler.callbacks.isEmpty()) {
                scheduler.choreographer.removeFrameCallback(this);
                scheduler.scheduled = false;
            }
        }
    }
}
