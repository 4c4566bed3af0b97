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

    /**
     * h(arity, value) = kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity: fails with
     * ClassCastException unless value is null or a function taking arity arguments.
     */
    public static Object h(int arity, Object value) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }

    public static void n(Closeable closeable, Throwable cause) {
        Closeables.closeFinally(closeable, cause);
    }
}
