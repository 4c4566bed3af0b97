/*
 * v stores its argument in n, sets o's top bit and re-enters j60.e with this object as the last
 * argument.
 */
package unnamed;

public final class e60 extends bw {
    public pg0 h;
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

    public e60(aw aw) {
        super(aw);
    }
}
