/*
 * Stand-in for Compose UI's BidiRun under its obfuscated name (PreferenceSync's caret code only): one
 * run of a line's java.text.Bidi, a start (a), limit (b) and whether it runs right to left (c). The
 * name was kept because pointing PreferenceSync's lines at a descriptive class did not fit the line
 * budget.
 */
package unnamed;

public final class iz0 {
    public final int a;
    public final int b;
    public final boolean c;

    public iz0(int start, int end, boolean isRtl) {
        this.a = start;
        this.b = end;
        this.c = isRtl;
    }

    @Override
    public String toString() {
        return "BidiRun(start=" + a + ", end=" + b + ", isRtl=" + c + ")";
    }
}
