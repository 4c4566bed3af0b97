/*
 * ResultUtils: a merged static holder (R8) of kotlin stdlib helpers. Its member here: throwOnFailure
 * (kotlin.Result's), handing on to ResultChecks.
 */
package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the failure's exception when result is a failure box. */
    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
