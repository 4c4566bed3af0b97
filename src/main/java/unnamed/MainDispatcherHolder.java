/*
 * Dispatchers.Main of the app: the main looper's dispatcher, a kotlinx MainCoroutineDispatcher of
 * our own (kotlinx-coroutines-android isn't served) that posts to an android.os.Handler on
 * Looper.getMainLooper(). dispatcher.immediate runs at once when already on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    public static final HandlerDispatcher dispatcher = new HandlerDispatcher(new Handler(Looper.getMainLooper()), false);

    private MainDispatcherHolder() {
    }

    /** Dispatches to a Handler's looper; the immediate one skips the post on that looper. */
    public static final class HandlerDispatcher extends MainCoroutineDispatcher {
        private final Handler handler;
        private final boolean invokeImmediately;
        public final HandlerDispatcher immediate;

        HandlerDispatcher(Handler handler, boolean invokeImmediately) {
            this.handler = handler;
            this.invokeImmediately = invokeImmediately;
            this.immediate = invokeImmediately ? this : new HandlerDispatcher(handler, true);
        }

        @Override
        public MainCoroutineDispatcher getImmediate() {
            return immediate;
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return !invokeImmediately || Looper.myLooper() != handler.getLooper();
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            if (!handler.post(block)) {
                throw new IllegalStateException("The main looper is quitting; can't run " + block);
            }
        }

        @Override
        public String toString() {
            return invokeImmediately ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
        }
    }
}
