/*
 * Stand-in for Compose foundation's PaddingValues (set B name kq1; PaddingValuesImpl is
 * left out of the build): the content padding of a button or list in dp, start, top, end, bottom.
 */
package unnamed;

public final class kq1 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public kq1(float start, float top, float end, float bottom) {
        if (!(start >= 0.0F && top >= 0.0F && end >= 0.0F && bottom >= 0.0F)) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
