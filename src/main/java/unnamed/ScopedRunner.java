/*
 * Closeable runner executing a suspend block, flagged read-only or writable.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface ScopedRunner extends AutoCloseable {
    Object runScoped(boolean readOnly, SuspendBlock block, Continuation continuation);
}
