/*
 * A suspend function body that SuspendingContinuation re-enters: invoke(continuation) runs it with the
 * continuation that holds its result and label. The one-argument function type under this name.
 */
package unnamed;

public interface SuspendFunction extends OneArgFunction {
}
