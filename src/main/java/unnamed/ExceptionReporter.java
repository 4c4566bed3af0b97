/*
 * kotlinx's handleUncaughtCoroutineException: a coroutine failure that no handler took goes to the
 * current thread's uncaught-exception handler.
 */
package unnamed;

public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    public static void reportUncaught(fy context, Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        } else {
            exception.printStackTrace();
        }
    }
}
