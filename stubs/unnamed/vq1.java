/*
 * Stand-in for Compose UI's ParagraphStyle under its obfuscated name (set B; only PreferenceSync's
 * paragraph split uses it): a textAlign, b textDirection, c lineHeight (a packed TextUnit), d
 * textIndent, e platform paragraph style, f lineHeightStyle, g lineBreak, h hyphens, i textMotion.
 * Ints 0, TextStyle.UNSPECIFIED_UNIT and null mean "not specified". a(other) merges: other's
 * specified values win. Nothing is laid out with it, so the indent, platform, line-height and motion
 * parts are kept as opaque objects. The name was kept because pointing PreferenceSync's lines at a
 * descriptive class did not fit the line budget.
 */
package unnamed;

import java.util.Objects;

public final class vq1 {
    public final int a;
    public final int b;
    public final long c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final int g;
    public final int h;
    public final Object i;

    public vq1(int textAlign, int textDirection, long lineHeight, Object textIndent, Object platformStyle,
            Object lineHeightStyle, int lineBreak, int hyphens, Object textMotion) {
        this.a = textAlign;
        this.b = textDirection;
        this.c = lineHeight;
        this.d = textIndent;
        this.e = platformStyle;
        this.f = lineHeightStyle;
        this.g = lineBreak;
        this.h = hyphens;
        this.i = textMotion;
    }

    /** ParagraphStyle.merge: this style with other's specified values laid over it (null gives this). */
    public vq1 a(vq1 other) {
        if (other == null) {
            return this;
        }
        return new vq1(other.a != 0 ? other.a : a, other.b != 0 ? other.b : b,
                other.c != TextStyle.UNSPECIFIED_UNIT ? other.c : c, other.d != null ? other.d : d,
                other.e != null ? other.e : e, other.f != null ? other.f : f, other.g != 0 ? other.g : g,
                other.h != 0 ? other.h : h, other.i != null ? other.i : i);
    }

    public vq1 merge(vq1 other) {
        return a(other);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof vq1)) {
            return false;
        }
        vq1 p = (vq1) o;
        return a == p.a && b == p.b && c == p.c && Objects.equals(d, p.d) && Objects.equals(e, p.e)
                && Objects.equals(f, p.f) && g == p.g && h == p.h && Objects.equals(i, p.i);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g, h, i);
    }
}
