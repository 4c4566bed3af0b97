/*
 * Writes one fixed value into its MutableState on each call and always returns Unit, so repeated
 * calls write the same value. TRUE is written for kinds 0, 2, 7 to 10 and 13, and by the default
 * for any kind above 28 or negative. FALSE is written for kinds 1, 3, 5, 14 to 18, 20 and 26 to
 * 28. null is written for kinds 4, 19 and 21 to 25. Kind 11 writes ICLOUD and kind 12 writes
 * CALDAV, while kind 6 goes through CalendarScreens.setFlag instead of a direct write.
 */
package unnamed;
import kotlin.Unit;

public final class StateSetterAction implements NoArgFunction
{
	public final byte kind;
	public final MutableState state;

	public StateSetterAction( MutableState mutableState, byte b )
	{
		this.kind = b;
		this.state = mutableState;
	}

	@Override
	public final Object invoke()
	{
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		MutableState state = this.state;
		switch ( kind )
		{
			case 0:
				state.setValue( Boolean.TRUE );
				return unit;
			case 1:
				state.setValue( Boolean.FALSE );
				return unit;
			case 2:
				state.setValue( Boolean.TRUE );
				return unit;
			case 3:
				state.setValue( Boolean.FALSE );
				return unit;
			case 4:
				state.setValue( null );
				return unit;
			case 5:
				state.setValue( Boolean.FALSE );
				return unit;
			case 6:
				CalendarScreens.setFlag( state, true );
				return unit;
			case 7:
				state.setValue( Boolean.TRUE );
				return unit;
			case 8:
				state.setValue( Boolean.TRUE );
				return unit;
			case 9:
				state.setValue( Boolean.TRUE );
				return unit;
			case 10:
				state.setValue( Boolean.TRUE );
				return unit;
			case 11:
				state.setValue( AccountKind.ICLOUD );
				return unit;
			case 12:
				state.setValue( AccountKind.CALDAV );
				return unit;
			case 13:
				state.setValue( Boolean.TRUE );
				return unit;
			case 14:
				state.setValue( Boolean.FALSE );
				return unit;
			case 15:
				state.setValue( Boolean.FALSE );
				return unit;
			case 16:
				state.setValue( Boolean.FALSE );
				return unit;
			case 17:
				state.setValue( Boolean.FALSE );
				return unit;
			case 18:
				state.setValue( Boolean.FALSE );
				return unit;
			case 19:
				state.setValue( null );
				return unit;
			case 20:
				state.setValue( Boolean.FALSE );
				return unit;
			case 21:
				state.setValue( null );
				return unit;
			case 22:
				state.setValue( null );
				return unit;
			case 23:
				state.setValue( null );
				return unit;
			case 24:
				state.setValue( null );
				return unit;
			case 25:
				state.setValue( null );
				return unit;
			case 26:
				state.setValue( Boolean.FALSE );
				return unit;
			case 27:
				state.setValue( Boolean.FALSE );
				return unit;
			case 28:
				state.setValue( Boolean.FALSE );
				return unit;
			default:
				state.setValue( Boolean.TRUE );
				return unit;
		}
	}
}
