/*
 * Runs Executor tasks through a coroutine dispatcher. execute asks the dispatcher, with an empty
 * context, whether dispatch is needed. When it is not, the task runs at once on the calling
 * thread, so callers cannot rely on it running elsewhere.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.concurrent.Executor;

public final class DispatchedExecutor implements Executor {
    public final CoroutineDispatcher dispatcher;

    public DispatchedExecutor(CoroutineDispatcher coroutineDispatcher) {
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final void execute(Runnable command) {
        EmptyCoroutineContext owner = EmptyCoroutineContext.INSTANCE;
        CoroutineDispatcher coroutineDispatcher = this.dispatcher;
        if (coroutineDispatcher.isDispatchNeeded(owner)) {
            coroutineDispatcher.dispatch(owner, command);
        } else {
            command.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
