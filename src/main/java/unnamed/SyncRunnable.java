/*
 * Decides on invoke among three outcomes, checked in order. forceSync sets loading. Otherwise
 * hasSession and isOnline together set loading. Otherwise isOnline alone sets isProcessing. Only
 * when offline does it launch a coroutine on the view model's scope, with the current query text.
 * For example, forceSync false, hasSession false and isOnline true set only isProcessing.
 */
package unnamed;

public final class SyncRunnable implements Producer
{
	public final boolean forceSync;
	public final boolean hasSession;
	public final boolean isOnline;
	public final boolean isRemote;
	public final CalendarEvent mode;
	public final CalendarViewModel2 scope;
	public final CalendarAccount callback;
	public final Producer onComplete;
	public final MutableState loading;
	public final MutableState isProcessing;
	public final MutableState query;

	public SyncRunnable( boolean forceSync, boolean hasSession, boolean isOnline, boolean isRemote, CalendarEvent calendarEvent, CalendarViewModel2 calendarViewModel2, CalendarAccount calendarAccount, Producer producer, MutableState mutableState, MutableState mutableState2, MutableState mutableState3 )
	{
		this.forceSync = forceSync;
		this.hasSession = hasSession;
		this.isOnline = isOnline;
		this.isRemote = isRemote;
		this.mode = calendarEvent;
		this.scope = calendarViewModel2;
		this.callback = calendarAccount;
		this.onComplete = producer;
		this.loading = mutableState;
		this.isProcessing = mutableState2;
		this.query = mutableState3;
	}

	@Override
	public final Object invoke()
	{
		if ( this.forceSync )
		{
			this.loading.setValue( Boolean.TRUE );
		}
		else
		{
			boolean hasSession = this.hasSession;
			boolean isOnline = this.isOnline;
			if ( hasSession && isOnline )
			{
				this.loading.setValue( Boolean.TRUE );
			}
			else
			{
				if ( isOnline )
				{
					this.isProcessing.setValue( Boolean.TRUE );
				}
				else
				{
					// Remote items branch on the item's edit mode; non-remote items launch a
					// ConnectionCoroutine.
					boolean isRemote = this.isRemote;
					CalendarEvent calendarEvent = this.mode;
					CalendarViewModel2 calendarViewModel2 = this.scope;
					CalendarAccount calendarAccount = this.callback;
					Producer onComplete = this.onComplete;
					MutableState queryState = this.query;
					if ( isRemote )
					{
						int ordinal = calendarEvent.editMode.ordinal();
						switch ( ordinal )
						{
							// Ordinals 0 and 3 launch nothing and fall through to return Unit.
							case 0:
								break;
							case 1:
							{
								// The query is read when invoke runs, not at construction. The
								// getClass calls throw NullPointerException if the account, query
								// or callback is null, so nothing is launched with a null
								// argument.
								String str = ( String ) queryState.getValue();
								calendarAccount.getClass();
								str.getClass();
								onComplete.getClass();
								CoroutineLauncher.launch( CalendarItemWriter.scopeOf( calendarViewModel2 ), null, null, new UpdateSeriesCoroutine( calendarViewModel2, onComplete, calendarAccount, calendarEvent, str, null ), 3 );
								break;
							}
							case 2:
							{
								String str = ( String ) queryState.getValue();
								calendarAccount.getClass();
								str.getClass();
								onComplete.getClass();
								// This uses a different UpdateSeriesCoroutine constructor from
								// ordinal 1, with onComplete passed last instead of second.
								CoroutineLauncher.launch( CalendarItemWriter.scopeOf( calendarViewModel2 ), null, null, new UpdateSeriesCoroutine( calendarViewModel2, calendarAccount, calendarEvent, str, onComplete, null ), 3 );
								break;
							}
							case 3:
								break;
							default:
								Logger.noWhenBranchMatched();
								// An ordinal outside 0 to 3 returns null instead of Unit.
								return null;
						}
					}
					else
					{
						String str = ( String ) queryState.getValue();
						calendarAccount.getClass();
						str.getClass();
						onComplete.getClass();
						CoroutineLauncher.launch( CalendarItemWriter.scopeOf( calendarViewModel2 ), null, null, new ConnectionCoroutine( calendarViewModel2, calendarAccount, calendarEvent, str, onComplete, null ), 3 );
					}
				}
			}
		}
		return Unit.INSTANCE;
	}
}
