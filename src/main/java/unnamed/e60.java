package unnamed;
import kotlin.coroutines.Continuation;

public final class e60 extends bw {
    public TwoArgFunction h;
    public ff2 i;
    public ix1 j;
    public dm0 k;
    public tq1 l;
    public float m;
    public Object n;
    public int o;

    @Override
    public final Object v(Object n) {
        this.n = n;
        o |= 0x80000000;
        return j60.e(null, 0L, null, this);
    }

    public e60(Continuation aw) {
        super(aw);
    }
}
