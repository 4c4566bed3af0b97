/*
 * Static constants: eight s02 values made by t02.a from the sizes 48, 28, 32, 4, 16, 20, 12 and 8,
 * and field i, an h50 built from 0.
 */
package unnamed;

public abstract class f92 {
    public static final s02 a = t02.a(48.0f);
    public static final s02 b = t02.a(28.0f);
    public static final s02 c = t02.a(32.0f);
    public static final s02 d = t02.a(4.0f);
    public static final s02 e = t02.a(16.0f);
    public static final s02 f = t02.a(20.0f);
    public static final s02 g = t02.a(12.0f);
    public static final s02 h = t02.a(8.0f);
    public static final h50 i;

    static {
        new h50(48.0f);
        new h50(28.0f);
        new h50(32.0f);
        new h50(4.0f);
        new h50(16.0f);
        new h50(20.0f);
        new h50(12.0f);
        i = new h50(0.0f);
        new h50(8.0f);
    }
}
