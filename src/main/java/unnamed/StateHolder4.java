/*
 * A node, built on DelegatingNode, that carries one assignable Function2 named state.
 */
package unnamed;

public final class StateHolder4 extends DelegatingNode implements StateOwner{
	public Function2 state;
}
