/*
 * Stand-in for the receiver scope of a composable lambda that takes a scope and two more arguments
 * (ComposableLambda2's five-argument form; DeferredInvoker restarts it). Other name: ScopeRef.
 */
package unnamed;

public interface ContentScope {
}
