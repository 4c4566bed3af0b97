/*
 * The keep-going check that a background sync run hands to CalendarSync.sync: get() answers true
 * while the run may go on. Kind 13: the target is the androidx Worker of the run, and the answer is
 * "not stopped" (WorkManager has not asked it to stop).
 */
package unnamed;

import androidx.work.Worker;

public final class StopCheck implements NoArgFunction {
    public final Object target;
    public final byte kind;

    public StopCheck(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return !((Worker) target).isStopped();
    }
}
