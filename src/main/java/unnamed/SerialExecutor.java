/*
 * Runs submitted tasks one at a time on a wrapped executor. execute queues each task, wrapped in a
 * SerialTask, under a shared lock. runNext moves the head of the queue into active and hands it to
 * the executor; active becomes null once the queue is empty.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
	public final Executor executor;
	public final ArrayDeque tasks;
	public Runnable active;
	public final Object lock;

	public SerialExecutor(Executor executor) {
		executor.getClass();
		this.executor = executor;
		this.tasks = new ArrayDeque();
		this.lock = new Object();
	}

	public final void runNext() {
		synchronized (this.lock) {
			Runnable runnable = (Runnable) this.tasks.poll();
			this.active = runnable;
			if (runnable != null) {
				this.executor.execute(runnable);
			}
		}
	}

	@Override
	public final void execute(Runnable runnable) {
		runnable.getClass();
		synchronized (this.lock) {
			// Starts work at once only if nothing is active; otherwise the task waits in order
			// until runNext reaches it.
			this.tasks.offer(new SerialTask(runnable, this, (byte) 7));
			if (this.active == null) {
				runNext();
			}
		}
	}
}
