/*
 * Stand-in for Compose's TextInclusionStrategy as the decompiled code holds it: mode 0 takes a text
 * rect that overlaps the area at all (AnyOverlap), any other mode one whose centre lies in the area
 * (ContainsCenter).
 */
package unnamed;

public final class ErrorLogger {
    public static final ErrorLogger ANY_OVERLAP = new ErrorLogger(0);
    public static final ErrorLogger CONTAINS_CENTER = new ErrorLogger(1);

    public final int mode;

    public ErrorLogger(int mode) {
        this.mode = mode;
    }
}
