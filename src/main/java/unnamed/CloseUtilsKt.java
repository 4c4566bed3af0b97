/*
 * CloseUtilsKt: the name some files use for kotlin's closeFinally (the end of a use { } block that
 * failed with cause). It hands on to Closeables, the one class of that thing. Other names: see
 * Closeables.
 */
package unnamed;

import java.io.Closeable;

public final class CloseUtilsKt {
    private CloseUtilsKt() {
    }

    public static void closeFinally(Closeable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }

    public static void closeAfterError(Closeable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }
}
