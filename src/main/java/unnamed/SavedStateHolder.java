/*
 * A modifier element that carries one Function2. create builds a StateHolder4 holding the function
 * and delegates it to a DelegateNode whose callback is a kind-2 NodeLambda on that same holder.
 * update only replaces the function on the existing node. Equality uses reference identity of the
 * function, and hashCode uses the function's own hashCode.
 */
package unnamed;

final class SavedStateHolder extends ModifierNodeElement
{
	public final Function2 value;

	public SavedStateHolder( Function2 function2 )
	{
		this.value = function2;
	}

	@Override
	public boolean equals( Object other )
	{
		if ( this != other )
		{
			SavedStateHolder savedStateHolder = other instanceof SavedStateHolder ? ( SavedStateHolder ) other : null;
			// Functions are compared with != rather than equals, so two distinct but
			// equal-behaving function objects make the elements unequal.
			if ( savedStateHolder == null || this.value != savedStateHolder.value )
			{
				return false;
			}
			return true;
		}
		return true;
	}

	@Override
	public ModifierNode create()
	{
		StateHolder4 stateHolder4 = new StateHolder4();
		stateHolder4.state = this.value;
		NodeLambda callback = new NodeLambda( stateHolder4, ( byte ) 2 );
		DelegateNode delegateNode = new DelegateNode();
		delegateNode.callback = callback;
		stateHolder4.delegate( delegateNode );
		return stateHolder4;
	}

	@Override
	public void update( ModifierNode node )
	{
		StateHolder4 stateHolder4 = ( StateHolder4 ) node;
		stateHolder4.state = this.value;
	}

	@Override
	public int hashCode()
	{
		return this.value.hashCode();
	}
}
