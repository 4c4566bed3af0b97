/*
 * Wraps a Runnable as a ScheduledTask with the given delay. Running the task runs the wrapped
 * Runnable, and toString appends it to the base text.
 */
package unnamed;

public final class ScheduledRunnable extends ScheduledTask {
   public final Runnable runnable;

   public ScheduledRunnable(long delay, Runnable runnable) {
      super(delay);
      this.runnable = runnable;
   }

   @Override
   public final void run() {
      this.runnable.run();
   }

   @Override
   public final String toString() {
      return (new StringBuilder(super.toString())).append(this.runnable).toString();
   }
}
