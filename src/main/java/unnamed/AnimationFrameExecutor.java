/*
 * Runs each submitted task by posting it with View.postOnAnimation, so it runs on that view's next
 * animation frame on the UI thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AnimationFrameExecutor implements Executor {
    public final android.view.View view;

    public AnimationFrameExecutor(android.view.View autofillView) {
        this.view = autofillView;
    }

    @Override
    public final void execute(Runnable command) {
        this.view.postOnAnimation(command);
    }
}
