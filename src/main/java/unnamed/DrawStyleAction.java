/*
 * Places its one stored Placeable at the origin of whatever PlacementScope it is given. The kind
 * byte picks the call: place, placeRelative or placeRelativeWithLayer, or a hand-built placement
 * for kind 3. Kinds above 11 and negative kinds fall to the default, placeRelative.
 */
package unnamed;

public final class DrawStyleAction implements Function1
{
	public final byte kind;
	public final Placeable state;

	public DrawStyleAction( Placeable placeable, byte b )
	{
		this.kind = b;
		this.state = placeable;
	}

	@Override
	public final Object invoke( Object obj )
	{
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		Placeable state = this.state;
		PlacementScope scope = ( PlacementScope ) obj;
		switch ( kind )
		{
			case 0:
				PlacementScope.place( scope, state, 0, 0 );
				return unit;
			case 1:
				PlacementScope.placeRelative( scope, state, 0, 0 );
				return unit;
			case 2:
				PlacementScope.placeRelative( scope, state, 0, 0 );
				return unit;
			case 3:
				// The mirrored position is used only for a non-Ltr direction with a known parent
				// width. A parent width of 0 takes the plain branch, because mirroring against it
				// would give a negative x.
				if ( scope.getLayoutDirection() != LayoutDirection.Ltr && scope.getParentWidth() != 0 )
				{
					int diff = ( scope.getParentWidth() - state.width );
					// The x value goes in the high 32 bits and y = 0 in the low bits. For example,
					// a parent width of 400 and a child width of 100 give diff = 300, so pos =
					// 300L << 32.
					long pos = ( ( long ) diff << 32 ) | 0L;
					// handlePlacement is called on the Placeable before placeAt in both branches.
					scope.handlePlacement( state );
					state.placeAt( IntOffsets.plus( pos, state.apparentOffset ), 0.0f, null );
				}
				else
				{
					scope.handlePlacement( state );
					// Offset 0L means only the Placeable's own apparentOffset decides where it
					// lands.
					state.placeAt( IntOffsets.plus( 0L, state.apparentOffset ), 0.0f, null );
				}
				return unit;
			case 4:
				PlacementScope.place( scope, state, 0, 0 );
				return unit;
			case 5:
				PlacementScope.placeRelative( scope, state, 0, 0 );
				return unit;
			case 6:
				PlacementScope.placeRelativeWithLayer( scope, state, 0, 0 );
				return unit;
			case 7:
				PlacementScope.placeRelative( scope, state, 0, 0 );
				return unit;
			case 8:
				PlacementScope.place( scope, state, 0, 0 );
				return unit;
			case 9:
				PlacementScope.place( scope, state, 0, 0 );
				return unit;
			case 10:
				PlacementScope.placeRelative( scope, state, 0, 0 );
				return unit;
			case 11:
				PlacementScope.place( scope, state, 0, 0 );
				return unit;
			default:
				PlacementScope.placeRelative( scope, state, 0, 0 );
				return unit;
		}
	}
}
