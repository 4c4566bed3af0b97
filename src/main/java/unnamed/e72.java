/*
 * Holds optional handlers g, h and f and forwards to each only when it is set. b returns true when
 * g is absent; otherwise it maps both positions through g.e, calls n(z), then returns the result
 * of s. e calls po.e0 on list b only on its first call and then sets a, so later calls return b
 * untouched, even for another gw0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class e72 {
    public static final as0 l;
    public boolean a;
    public y52 e;
    public w7 f;
    public s62 g;
    public v52 h;
    public y52 i;
    public y52 j;
    public final ArrayList b = new ArrayList<>();
    public final vd1 c;
    public final AtomicLong d;
    public final um1 k;

    static {
        n22 n = new n22((byte) 14);
        q22 q = new q22((byte) 11);
        l = new as0(n, q);
    }

    /**
     * The counter d starts at the given value, and a() returns the value held by k, cast to vd1.
     */
    public e72(long l) {
        vd1 a = k31.a;
        this.c = new vd1();
        d = new AtomicLong(l);
        vd1 a1 = k31.a;
        a1.getClass();
        k = d41.t(a1);
    }

    public final vd1 a() {
        return (vd1) k.getValue();
    }

    public final boolean b(gw0 gw, long l, long l1, r52 r, boolean z) {
        s62 g = this.g;
        if (g != null) {
            v62 e = g.e;
            long b = e.b(gw, l);
            long b1 = e.b(gw, l1);
            e.n(z);
            return e.s(b, b1, false, r);
        }
        return true;
    }

    public final void c() {
        v52 h = this.h;
        if (h != null) {
            h.a();
        }
    }

    public final void d(gw0 gw, long l, r52 r, boolean z) {
        w7 f = this.f;
        if (f != null) {
            f.s(z, gw, new uh1(l), r);
        }
    }

    public final ArrayList e(gw0 gw) {
        boolean a = this.a;
        ArrayList b = this.b;
        if (!a) {
            hw1 hw = new hw1(gw, (byte) 4);
            po.e0(b, new bq(hw, (byte) 2));
            this.a = true;
        }
        return b;
    }
}
