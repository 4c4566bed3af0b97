/*
 * Immutable value holding a start and end position and a right-to-left flag; equals, hashCode and
 * toString all use exactly these three fields, so runs with equal bounds and direction act as
 * equal keys.
 */
package unnamed;

public final class BidiRun
{
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl)
    {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof BidiRun)) return false;
        BidiRun that = (BidiRun) other;
        if (this.start != that.start) return false;
        if (this.end != that.end) return false;
        return this.isRtl == that.isRtl;
    }

    @Override
    public final int hashCode()
    {
        // Example: start 2, end 5, isRtl false gives (2*31+5)*31+1237 = 3314.
        int result = Integer.hashCode(start);
        result = result * 31 + Integer.hashCode(end);
        result = result * 31 + Boolean.hashCode(isRtl);
        return result;
    }

    @Override
    public final String toString()
    {
        return "BidiRun(start=" + start + ", end=" + end + ", isRtl=" + isRtl + ")";
    }
}
