/*
 * Serves two callbacks chosen by constructor. Kind 0 is a predicate that stays true until a
 * tracker in the waiting phase has the stored value in its orientation's range. Kind 1 advances a
 * clock from a frame time, scaled by the stored float.
 */
package unnamed;

public final class WaitingPredicate implements lg0 {
    public final byte kind;
    public final float value;
    public final Object target;

    public WaitingPredicate(float f, fx1 seen) {
        this.kind = 0;
        this.value = f;
        this.target = seen;
    }

    public WaitingPredicate(cn2 clock, float f) {
        this.kind = 1;
        this.target = clock;
        this.value = f;
    }

    @Override // unnamed.lg0
    public final Object n(Object obj) {
        boolean z = false;
        int i = this.kind;
        float f = this.value;
        Object captured = this.target;
        switch (i) {
            case 0: {
                fx1 seen = (fx1) captured;
                DragTracker tracker = (DragTracker) obj;
                boolean waiting = ut0.t(tracker.phase(), "waiting");
                boolean inRange = false;
                if (tracker.orientation() != null) {
                    rk1 orientation = tracker.orientation();
                    orientation.getClass();
                    int mode = DragDefaults.mode;
                    // Horizontal accepts values up to 30 inclusive; any other orientation accepts
                    // values above 30 up to 90. Example: 30 passes only for horizontal, 45 only
                    // for the other orientation. A null orientation never passes.
                    if (orientation == rk1.Horizontal ? f <= 30.0f : f > 30.0f && f <= 90.0f) {
                        inRange = true;
                    }
                }
                // seen.e latches: once true it stays true, so this and every later call return
                // false.
                seen.e = seen.e || (waiting && inRange);
                return Boolean.valueOf(!seen.e);
            }
            default: {
                cn2 clock = (cn2) captured;
                long longValue = ((Long) obj).longValue();
                boolean running = clock.e();
                sm1 startTime = clock.e;
                // Nothing is updated while clock.e() is true.
                if (!running) {
                    // Long.MIN_VALUE marks an unset start, so the first frame becomes the start
                    // time and the a.e state is set to TRUE.
                    if (startTime.g() == Long.MIN_VALUE) {
                        startTime.h(longValue);
                        ((um1) clock.a.e).setValue(Boolean.TRUE);
                    }
                    long elapsed = longValue - startTime.g();
                    // A nonzero float divides the elapsed time before rounding. Example: start
                    // 1000, frame 1500, float 2 gives 500 / 2 = 250. A NaN quotient, which a NaN
                    // float produces, stops at Logger.argumentError and returns null.
                    if (f != 0.0f) {
                        double d = (double) elapsed / f;
                        if (Double.isNaN(d)) {
                            Logger.argumentError("Cannot round NaN value.");
                            return null;
                        }
                        elapsed = Math.round(d);
                    }
                    clock.d.h(elapsed);
                    // clock.f gets true as its second argument only when the float is zero, when
                    // the raw elapsed time is used.
                    if (f == 0.0f) {
                        z = true;
                    }
                    clock.f(elapsed, z);
                }
                return vp2.a;
            }
        }
    }
}
