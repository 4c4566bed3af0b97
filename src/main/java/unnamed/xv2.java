/*
 * Obfuscated merged holder (set B). Here its n(closeable, cause) = kotlin.io.CloseableKt.closeFinally
 * (see Closeables): closes the resource after a use block, adding a close failure to the block's
 * failure as suppressed.
 */
package unnamed;

import java.io.Closeable;

public final class xv2 {
    private xv2() {
    }

    public static void n(Closeable closeable, Throwable cause) {
        Closeables.closeFinally(closeable, cause);
    }
}
