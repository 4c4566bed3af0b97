/*
 * Static helpers: mapping 1, 2 and 3 to the same byte values, one step of a hash chain, joining
 * strings and numbers with StringBuilder, and releasing a closeable resource.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceUtils {
    /**
     * Any input other than 1, 2 or 3 throws a NullPointerException, as throw null does.
     */
    public static byte toByteCode(int i) {
        if (i == 1) {
            return 1;
        }
        if (i != 2) {
            if (i != 3) {
                throw null;
            }
            return 3;
        }
        return (byte) 2;
    }

    /**
     * With a string hash of 3105, i of 7 and i2 of 31 the result is (3105 + 7) * 31 = 96472; int
     * overflow wraps silently.
     */
    public static int hashString(int i, int i2, String str) {
        int hashCode = str.hashCode();
        return (hashCode + i) * i2;
    }

    /**
     * Same step applied to an object's hash code; a null style throws NullPointerException.
     */
    public static int hashObject(TextStyle colorSpec, int i, int i2) {
        int hashCode = colorSpec.hashCode();
        return (hashCode + i) * i2;
    }

    /**
     * The int comes first in the parameters but sits between the strings: concat3(5, "a", "b")
     * gives "a5b".
     */
    public static String concat3(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Parts are joined in parameter order: ("x", 1, "-", 2, "y") gives "x1-2y".
     */
    public static String concat5Mixed(String str, int i, String str2, int i2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        sb.append(str3);
        return sb.toString();
    }

    public static String concat2(String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String concat5(String str, String str2, String str3, String str4, String str5) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        sb.append(str5);
        return sb.toString();
    }

    /**
     * A null argument matches none of the type tests and ends in IllegalArgumentException.
     */
    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        // A non-null argument is closed here through close(), and any exception from close()
        // propagates to the caller.
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            boolean isTerminated = executorService.isTerminated();
            if (isTerminated) {
                return;
            }
            executorService.shutdown();
            boolean z = false;
            while (!isTerminated) {
                try {
                    isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException unused) {
                    if (!z) {
                        executorService.shutdownNow();
                        z = true;
                    }
                }
            }
            if (z) {
                Thread.currentThread().interrupt();
                return;
            }
            return;
        }
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
        } else {
            if (!(autoCloseable instanceof MediaMetadataRetriever)) {
                throw new IllegalArgumentException();
            }
            ((MediaMetadataRetriever) autoCloseable).release();
        }
    }

    // The joined text of the parts, as Kotlin string templates join them (toString results).
    public static String concat(String... parts) {
        // An empty array gives an empty string, and a null part is appended as the text null.
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
