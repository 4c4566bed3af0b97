/*
 * Gives each thread its own ThreadState; get creates it lazily on a thread's first call and
 * returns the same object on later calls from that thread.
 */
package unnamed;

public abstract class PerThreadRegistry {
    public static final ThreadLocal current = new ThreadLocal<>();

    public static ThreadState get() {
        ThreadLocal threadLocal = current;
        ThreadState threadState = (ThreadState) threadLocal.get();
        if (threadState == null) {
            threadState = new ThreadStateImpl(Thread.currentThread());
            threadLocal.set(threadState);
        }
        return threadState;
    }
}
