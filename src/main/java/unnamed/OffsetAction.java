/*
 * A one-argument callback with two roles, chosen by kind. Kinds 0 and 2 wrap a Producer as the
 * magnifier centre and return a MagnifierElement. That element's reaction is a new OffsetAction
 * with the same density scope and state, using kind 1 or 3. Kind 1, kind 3 and any other kind take
 * a SizeInDp, convert it to pixels and store a PixelSize in the shared state. In this way each
 * magnifier element writes its measured size back through its reaction.
 */
package unnamed;

import android.os.Build;

public final class OffsetAction implements Function1
{
	public final byte kind;
	public final DensityScope layoutSource;
	public final MutableState state;

	public OffsetAction( DensityScope densityScope, MutableState mutableState, byte b )
	{
		this.kind = b;
		this.layoutSource = densityScope;
		this.state = mutableState;
	}


	@Override
	public final Object invoke( Object obj )
	{
		MagnifierFactory factory;
		switch ( this.kind ) {
			case 0:
				Producer sourceCenter0 = (Producer) obj;
				ProducerAdapter center0 = new ProducerAdapter( sourceCenter0, ( byte ) 1 );
				OffsetAction reaction0 = new OffsetAction( this.layoutSource, this.state, ( byte ) 1 );
				SemanticsPropertyKey positionKey0 = MagnifierKeys.positionInRoot;
				// The platform factory is chosen per call. Only an SDK level of exactly 28 gets
				// the api28Factory.
				if (Build.VERSION.SDK_INT == 28) {
					factory = EqualityPolicy.api28Factory;
				} else {
					factory = PlatformMagnifiers.defaultFactory;
				}

				return new MagnifierElement( center0, reaction0, factory );
			case 1:
				SizeInDp size1 = (SizeInDp) obj;
				int width1 = this.layoutSource.roundToPx( SizeInDp.getWidth( size1.packed ) );
				// Width sits in the high 32 bits and height in the low 32 bits. The 0xffffffffL
				// mask stops a negative height from sign-extending into the width bits. For
				// example, 21 px by 40 px gives (21L << 32) | 40.
				long packed1 = this.layoutSource.roundToPx( SizeInDp.getHeight( size1.packed ) ) & 0xffffffffL | ( long ) width1 << 32;
				this.state.setValue( new PixelSize( packed1 ) );
				return Unit.INSTANCE;
			case 2:
				Producer sourceCenter1 = (Producer) obj;
				ProducerAdapter center1 = new ProducerAdapter( sourceCenter1, ( byte ) 2 );
				OffsetAction reaction1 = new OffsetAction( this.layoutSource, this.state, ( byte ) 3 );
				SemanticsPropertyKey positionKey1 = MagnifierKeys.positionInRoot;
				if (Build.VERSION.SDK_INT == 28) {
					factory = EqualityPolicy.api28Factory;
				} else {
					factory = PlatformMagnifiers.defaultFactory;
				}

				return new MagnifierElement( center1, reaction1, factory );
			// Any kind other than 0, 1 and 2 ends here, so kind 3 and unexpected values both take
			// the size-to-pixels path.
			default:
				SizeInDp size2 = (SizeInDp) obj;
				int width2 = this.layoutSource.roundToPx( SizeInDp.getWidth( size2.packed ) );
				long packed2 = this.layoutSource.roundToPx( SizeInDp.getHeight( size2.packed ) ) & 0xffffffffL | ( long ) width2 << 32;
				this.state.setValue( new PixelSize( packed2 ) );
				return Unit.INSTANCE;
		}
	}
}
