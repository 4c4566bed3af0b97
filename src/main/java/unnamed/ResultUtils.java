/*
 * ResultUtils: a merged static holder (R8) of kotlin stdlib helpers. Its members here: throwOnFailure
 * (kotlin.Result's), handing on to ResultChecks, and until (kotlin's ranges), handing on to IndexRanges.
 */
package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the failure's exception when result is a failure box. */
    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    /** The ints from start up to, not including, end. */
    public static IndexRange until(int start, int end) {
        return IndexRanges.until(start, end);
    }
}
