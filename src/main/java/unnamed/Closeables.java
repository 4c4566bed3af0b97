/*
 * Closeables: Java-callable facade of kotlin's use { } helpers (kotlin.io.CloseableKt and
 * kotlin.jdk7.AutoCloseableKt closeFinally): closes a resource at the end of a use block; when the block
 * failed with cause, a failure of close is added to it as suppressed. Also kotlin.io's
 * InputStream.readBytes().
 *
 * Other names that denote it: TextStreamsKt, CloseUtils, CloseUtil, CloseableUtils.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }

    public static void closeAfterError(Closeable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    public static void closeAfterError(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    public static byte[] readBytes(InputStream input) throws IOException {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }
}
