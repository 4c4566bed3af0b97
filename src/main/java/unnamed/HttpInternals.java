/*
 * OkHttp's internal helpers (okhttp3.internal.Util) that the HTTP code calls: timeout conversion
 * (a count of seconds to whole milliseconds, as checkDuration does), array range checks, the
 * empty request body and byte array, the client name, and reading a byte-order mark to choose a
 * body's charset.
 * Other names that denote it: NetUtil, OneTuple (toTimeoutMillis), TimeoutMath (toInt).
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okio.ByteString;

public final class HttpInternals {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    public static final byte[] EMPTY_BYTES = EMPTY_BYTE_ARRAY;
    public static final okhttp3.RequestBody EMPTY_BODY = okhttp3.RequestBody.create(EMPTY_BYTE_ARRAY, null);
    public static final String clientName = "OkHttp";

    private static final ByteString UTF_8_BOM = ByteString.decodeHex("efbbbf");
    private static final ByteString UTF_16_BE_BOM = ByteString.decodeHex("feff");
    private static final ByteString UTF_16_LE_BOM = ByteString.decodeHex("fffe");
    private static final ByteString UTF_32_BE_BOM = ByteString.decodeHex("0000feff");
    private static final ByteString UTF_32_LE_BOM = ByteString.decodeHex("fffe0000");

    private HttpInternals() {
    }

    /** A timeout of the given number of seconds in milliseconds; 0 means none. */
    public static int timeoutMillis(long seconds) {
        return checkDuration(seconds, TimeUnit.SECONDS);
    }

    public static int toTimeoutMillis(long seconds) {
        return timeoutMillis(seconds);
    }

    public static int toInt(long seconds) {
        return timeoutMillis(seconds);
    }

    /** As OkHttp: rejects negative, too large and non-zero durations below one millisecond. */
    public static int checkDuration(long duration, TimeUnit unit) {
        if (duration < 0L) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0L && duration > 0L) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }

    /** Throws ArrayIndexOutOfBoundsException unless [offset, offset + count) lies in [0, arrayLength). */
    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        if ((offset | count) < 0L || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException("length=" + arrayLength + ", offset=" + offset + ", count=" + count);
        }
    }

    public static void checkRange(long arrayLength, long offset, long count) {
        checkOffsetAndCount(arrayLength, offset, count);
    }

    /**
     * Consumes a byte-order mark at the start of the source and returns its charset; without one,
     * returns defaultCharset.
     */
    public static Charset bomAwareCharset(ResponseSource source, Charset defaultCharset) throws IOException {
        okio.BufferedSource in = source.real;
        if (in.rangeEquals(0L, UTF_8_BOM)) {
            in.skip(UTF_8_BOM.size());
            return StandardCharsets.UTF_8;
        }
        if (in.rangeEquals(0L, UTF_32_LE_BOM)) {
            in.skip(UTF_32_LE_BOM.size());
            return Charset.forName("UTF-32LE");
        }
        if (in.rangeEquals(0L, UTF_16_BE_BOM)) {
            in.skip(UTF_16_BE_BOM.size());
            return StandardCharsets.UTF_16BE;
        }
        if (in.rangeEquals(0L, UTF_16_LE_BOM)) {
            in.skip(UTF_16_LE_BOM.size());
            return StandardCharsets.UTF_16LE;
        }
        if (in.rangeEquals(0L, UTF_32_BE_BOM)) {
            in.skip(UTF_32_BE_BOM.size());
            return Charset.forName("UTF-32BE");
        }
        return defaultCharset;
    }
}
