/*
 * Stand-in for androidx.concurrent-futures' AbstractResolvableFuture.Cancellation: the outcome a
 * cancelled SettableTaskFuture holds in its e field, so "cancelled" is "e is a Cancellation".
 * Other names: m0 (in WeakCancelFuture).
 */
package unnamed;

public final class Cancellation {
}
