/*
 * Closeable runner executing a suspend block, flagged read-only or writable.
 */
package unnamed;

public interface ScopedRunner extends AutoCloseable {
    Object runScoped(boolean readOnly, SuspendBlock block, ContinuationRef continuation);
}
