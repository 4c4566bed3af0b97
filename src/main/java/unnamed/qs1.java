/*
 * Lifecycle source whose a method counts calls in f and acts only when that count first reaches 1.
 */
package unnamed;

import android.os.Handler;

public final class qs1 implements Lifecycled {
    public static final qs1 m = new qs1();
    public int e;
    public int f;
    public Handler i;
    public boolean g = true;
    public boolean h = true;
    public final LifecycleOwner2 j = new LifecycleOwner2(this, true);
    public final DispatchRunnable k = new DispatchRunnable(this, (byte) 9);
    public final RemoteCalendar l = new RemoteCalendar(this, (byte) 26);

    public final void a() {
        // On the first call, if g is still true, it dispatches ON_RESUME once and clears g. If g
        // is already false, it instead cancels the pending k runnable on handler i, which must be
        // set by then.
        int count = this.f + 1;
        this.f = count;
        if (count == 1) {
            if (this.g) {
                this.j.dispatch(LifecycleEvent.ON_RESUME);
                this.g = false;
            } else {
                Handler handler = this.i;
                handler.getClass();
                handler.removeCallbacks(this.k);
            }
        }
    }

    @Override // unnamed.Lifecycled
    public final LifecycleOwner2 g() {
        return this.j;
    }
}
