/*
 * Stand-in for Compose UI's AnnotatedString.Range under its obfuscated name (set A; only
 * PreferenceSync's paragraph split uses it): an item (a span or paragraph style, a placeholder)
 * over [start, end) of a text, read as a (item), b (start) and c (end). The name was kept because
 * pointing PreferenceSync's 20 lines at a descriptive class did not fit the line budget;
 * item/start/end are the descriptive names.
 */
package unnamed;

import java.util.Objects;

public final class oc {
    public final Object a;
    public final int b;
    public final int c;
    public final Object item;
    public final int start;
    public final int end;

    public oc(int start, int end, Object item) {
        this.a = this.item = item;
        this.b = this.start = start;
        this.c = this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof oc && Objects.equals(a, ((oc) other).a) && b == ((oc) other).b && c == ((oc) other).c;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return "Range(item=" + a + ", start=" + b + ", end=" + c + ")";
    }
}
