/*
 * A child coroutine that, when run as a Runnable, cancels itself because its time limit has
 * passed. Its name adds the limit, such as "(timeMillis=500)". A limit of 500 gives the message
 * "Timed out waiting for 500 ms".
 */
package unnamed;

public final class TimeoutCoroutine extends ChildCoroutine implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, BaseContinuation baseContinuation) {
        super(baseContinuation, baseContinuation.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String nameString() {
        return new StringBuilder(super.nameString()).append("(timeMillis=").append(this.timeMillis).append(')').toString();
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The context is passed to cancelTimeout before the failure is raised.
        ButtonComposable.cancelTimeout(this.context);
        String message = "Timed out waiting for " + this.timeMillis + " ms";
        // Passing this into TimeoutFailure ties the failure to the coroutine that timed out.
        cancelWith(new TimeoutFailure(message, this));
    }
}
