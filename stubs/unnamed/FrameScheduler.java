/*
 * Stand-in for Compose UI's AndroidUiDispatcher frame part: frame callbacks are queued under lock and
 * handed out once per Choreographer frame by a FrameCallbackDispatcher (also posted to the handler so
 * a missed frame does not leave the request hanging).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameScheduler {
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock = new Object();
    public ArrayList callbacks = new ArrayList();
    public ArrayList pending = new ArrayList();
    public boolean scheduled;
    public final FrameCallbackDispatcher dispatcher = new FrameCallbackDispatcher(this);

    public FrameScheduler(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    /** Throws unless called on the thread of this scheduler's handler. */
    public void verifyMainThread() {
        if (handler.getLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Frame callbacks must run on the main thread");
        }
    }

    /** Queues callback for the next frame, asking the choreographer for one when none is pending. */
    public void postFrameCallback(Choreographer.FrameCallback callback) {
        synchronized (lock) {
            callbacks.add(callback);
            if (!scheduled) {
                scheduled = true;
                handler.post(dispatcher);
                choreographer.postFrameCallback(dispatcher);
            }
        }
    }

    /** Drops a queued callback that has not run yet. */
    public void removeFrameCallback(Choreographer.FrameCallback callback) {
        synchronized (lock) {
            callbacks.remove(callback);
        }
    }
}
