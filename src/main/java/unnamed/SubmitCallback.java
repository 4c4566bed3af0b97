/*
 * A bound function reference whose receiver must be a MutableVector. Each invoke casts its
 * argument to ScrollCaptureCandidate and appends it, so candidates collect in call order; a
 * receiver of another type throws ClassCastException.
 */
package unnamed;

public final class SubmitCallback extends BoundFunctionReference implements Function1
{
	public SubmitCallback( int arity, Object receiver, Class owner, String name, String signature, int flags )
	{
		super( arity, receiver, owner, name, signature, flags );
	}

	@Override
	public final Object invoke( Object obj )
	{
		ScrollCaptureCandidate candidate = ( ScrollCaptureCandidate ) obj;
		MutableVector candidates = ( MutableVector ) this.receiver;
		candidates.add( candidate );
		return Unit.INSTANCE;
	}
}
