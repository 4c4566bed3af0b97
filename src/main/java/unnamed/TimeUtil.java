/*
 * OkHttp's internal Util under the name the decompiled HTTP code calls (okhttp3.internal.Util):
 * timeouts given in seconds as milliseconds, bounds checks, the empty request body, the charset a
 * body's byte order mark names, quiet closing and the header names masked in logs. Hands on to
 * okhttp3.internal.Util. (EMPTY_BODY, the empty response body, waits for the ResponseBody class.)
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

public final class TimeUtil {
    /** The empty request body (DELETE without content). */
    public static final okhttp3.RequestBody EMPTY_REQUEST = okhttp3.internal.Util.EMPTY_REQUEST;

    private TimeUtil() {
    }

    /** A timeout of the given seconds in milliseconds, checked to fit an int and not to be negative. */
    public static int checkDuration(long seconds) {
        return okhttp3.internal.Util.checkDuration("timeout", seconds, TimeUnit.SECONDS);
    }

    /** Other name of checkDuration. */
    public static int seconds(long seconds) {
        return checkDuration(seconds);
    }

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        okhttp3.internal.Util.checkOffsetAndCount(arrayLength, offset, count);
    }

    /**
     * The charset of the body's byte order mark (consumed), or fallback when it has none. As in the
     * readers that call it (CalDavItemClient.performChange), only a body that ends too early is a
     * checked EOFException; other read failures reach the caller unchecked.
     */
    public static Charset detectCharset(ResponseSource source, Charset fallback) throws java.io.EOFException {
        try {
            return okhttp3.internal.Util.readBomAsCharset(source.real, fallback);
        } catch (java.io.EOFException e) {
            throw e;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Closes, ignoring any exception but a RuntimeException. */
    public static void closeQuietly(java.io.Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }

    /** Authorization, Cookie, Proxy-Authorization and Set-Cookie (any case). */
    public static boolean isSensitive(String name) {
        return okhttp3.internal.Util.isSensitiveHeader(name);
    }
}
