/*
 * Keeps a packed count in one volatile int, written both through an AtomicIntegerFieldUpdater and
 * through Unsafe at the same field offset. The upper part starts at i << 16 and moves in steps of
 * 65536, and i() adds one to the low part. d(), f() and j() compare the whole int with the
 * subclass's g() and also need c() to be non-null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class e52 extends mt implements bh1 {
    public static final AtomicIntegerFieldUpdater e = AtomicIntegerFieldUpdater.newUpdater(e52.class,
            "cleanedAndPointers$volatile");
    public static final long f;
    public final long d;
    private volatile int cleanedAndPointers$volatile;

    static {
        try {
            // The offset is looked up once so Unsafe reads and swaps the same field the updater
            // uses; any lookup failure is rethrown unchecked.
            f = dd.a.objectFieldOffset(e52.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public e52(long d, e52 e, int i) {
        super(e);
        this.d = d;
        cleanedAndPointers$volatile = i << 16;
    }

    @Override
    public final boolean d() {
        return dd.a.getIntVolatile(this, f) == g() && c() != null;
    }

    public final boolean f() {
        return e.addAndGet(this, -65536) == g() && c() != null;
    }

    public final void i() {
        if (e.incrementAndGet(this) == g()) {
            e();
        }
    }

    public final boolean j() {
        Unsafe unsafe;
        long offset;
        int intVolatile;
        do {
            unsafe = dd.a;
            offset = e52.f;
            intVolatile = unsafe.getIntVolatile(this, offset);
            // j() returns false without writing when that match already holds. Otherwise it adds
            // 65536 by compare-and-swap, retrying when another thread changed the field first.
            if (intVolatile == g() && c() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, intVolatile, intVolatile + 65536));
        return true;
    }

    public abstract int g();

    public abstract void h(int index, zw context);

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
