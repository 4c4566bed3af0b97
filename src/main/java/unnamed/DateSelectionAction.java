/*
 * Runs one of two actions chosen by the kind byte given at construction. Kinds 0 and 1 both pass
 * the model and view state to CalendarScreens.onNavItemSelected with "Today". Any other kind sets
 * the view state to false and launches a CalendarSyncCoroutine on the model's scope.
 */
package unnamed;

public final class DateSelectionAction implements Producer
{
	public final byte kind;
	public final CalendarViewModel2 model;
	public final MutableState viewState;

	public DateSelectionAction( CalendarViewModel2 calendarViewModel2, MutableState mutableState, byte b )
	{
		this.kind = b;
		this.model = calendarViewModel2;
		this.viewState = mutableState;
	}

	@Override
	public final Object invoke()
	{
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		MutableState viewState = this.viewState;
		CalendarViewModel2 model = this.model;
		switch ( kind )
		{
			case 0:
				CalendarScreens.onNavItemSelected( model, viewState, "Today" );
				return unit;
			case 1:
				CalendarScreens.onNavItemSelected( model, viewState, "Today" );
				return unit;
			default:
				// The flag is cleared before the coroutine is launched, so it is already false
				// when the launch call runs.
				viewState.setValue( Boolean.FALSE );
				// The coroutine is built with kind 2 and a null second argument.
				CoroutineLauncher.launch( CalendarItemWriter.scopeOf( model ), null, null, new CalendarSyncCoroutine( model, null, ( byte ) 2 ), 3 );
				return unit;
		}
	}
}
