/*
 * Wraps a failure together with a handled flag kept in a volatile int, 1 for handled and 0
 * otherwise. The static block looks up that field's memory offset once so the flag can be accessed
 * through Unsafe; toString shows the class's simple name and the failure.
 */
package unnamed;

public class HandledThrowable {
    public static final long HANDLED_OFFSET;
    public final Throwable failure;
    private volatile int _handled$volatile;

    static {
        try {
            HANDLED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(HandledThrowable.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable e) {
            // Any error from the offset lookup is rethrown unchanged without being declared.
            throw rethrowUnchecked(e);
        }
    }

    public HandledThrowable(Throwable failure, boolean handled) {
        this.failure = failure;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append('[');
        sb.append(this.failure);
        sb.append(']');
        return sb.toString();
    }

    // throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
