/*
 * v stores its argument in h, sets j's top bit, calls i.a with this object and always returns
 * COROUTINE_SUSPENDED.
 */
package unnamed;

public final class e8 extends bw {
    public Object h;
    public int j;
    public final g8 i;

    public e8(g8 g1, bw bw1) {
        super(bw1);
        i = g1;
    }

    @Override
    public final Object v(Object h) {
        this.h = h;
        j |= 0x80000000;
        i.a(null, this);
        return jx.COROUTINE_SUSPENDED;
    }
}
