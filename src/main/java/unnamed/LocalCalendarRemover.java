/*
 * Runs as a two-argument coroutine body: invoke builds a fresh copy through create with the same
 * store, calendar and mode, then runs invokeSuspend on it directly. The removal path holds the
 * account store lock for every step. It checks permissions, looks the calendar up again, and
 * requires a provider query to match exactly one row with the expected account fields and a
 * non-blank sync id. It then requires an events query to return nothing, and uses a sync-adapter
 * delete whose count and a second lookup confirm the removal. Each check before the delete throws
 * IllegalStateException and stops the removal.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

// Mode 0 deletes the HAM local Android calendar, but only after checking its provider identity
// and that it holds no events; mode 1 drops a DAV calendar from the calendar cache.
public final class LocalCalendarRemover extends SuspendLambda implements TwoArgFunction {
    /**
     * 0 selects local removal; any other value, not only 1, takes the cache path in all three
     * methods.
     */
    public final byte mode;
    public final CalendarViewModel2 store;
    /**
     * Calendar to remove; its id and account name are compared against a fresh lookup rather than
     * used as given.
     */
    public final CalendarSource2 calendar;

    public LocalCalendarRemover(CalendarViewModel2 viewModel2, CalendarSource2 account, Continuation completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.store = viewModel2;
        this.calendar = account;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Continuation completion = (Continuation) continuation;
        switch (this.mode) {
            case 1:
            default: {
                ((LocalCalendarRemover) this.create(completion, (Object) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0:
        }
        ((LocalCalendarRemover) this.create(completion, (Object) scope)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        LocalCalendarRemover remover;
        switch (this.mode) {
            case 1:
            default: {
                remover = new LocalCalendarRemover(this.store, this.calendar, continuation, (byte) 1);
                return remover;
            }
            case 0:
        }
        remover = new LocalCalendarRemover(this.store, this.calendar, continuation, (byte) 0);
        return remover;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.mode) {
            case 1:
            default: {
                CalendarViewModel2 viewModel = this.store;
                CalendarSource2 account = this.calendar;
                CalendarCache cache = viewModel.calendarCache;
                // Rethrows if the value passed in is a failure result, as a resumed suspend body
                // must before doing any work.
                ResultUtils.throwOnFailure((Object) object);
                try {
                    // Strips the dav prefix and keeps the text up to the next colon, e.g.
                    // "dav:home:work" gives "home:work", and the colon at index 4 cuts it to
                    // "home". An id with no further colon is used whole.
                    String resource = StringUtils.removePrefix(account.id, "dav:");
                    int separator = StringUtils.indexOf(resource, ":", 0, false, 6);
                    if (separator != -1) {
                        resource = resource.substring(0, separator);
                    }
                    cache.removeResource(resource, account.id);
                } catch (Exception e) {
                    cache.clear();
                }
                return Unit.INSTANCE;
            }
            case 0:
        }
        ResultUtils.throwOnFailure((Object) object);
        AndroidCalendarStore accountStore = this.store.accountStore;
        CalendarSource2 account = this.calendar;
        // Locking the store keeps other synchronized users of it from changing the calendar
        // between verification and delete.
        synchronized (accountStore) {
            if (!accountStore.canReadCalendar() || !accountStore.canWriteCalendar()) {
                throw new IllegalStateException("Android calendar read and write access is required");
            }
            CalendarSource2 current = accountStore.findLocalCalendar();
            // A null lookup, or any difference in id or account name, means the calendar now
            // present is not the one passed in, so nothing is deleted.
            if (current == null || !ObjectUtils.areEqual(current.id, account.id) || !ObjectUtils.areEqual(current.accountName, account.accountName)) {
                throw new IllegalStateException("HAM local calendar identity changed; refresh before removing it");
            }
            long calendarId = AndroidCalendarStore.parseCalendarId(account.id);
            ContentResolver resolver = accountStore.context.getContentResolver();
            Uri calendarsUri = CalendarContract.Calendars.CONTENT_URI;
            String[] projection = new String[]{"account_name", "account_type", "name", "ownerAccount", "cal_sync1"};
            String selection = "_id=?";
            String[] selectionArgs = new String[]{String.valueOf(calendarId)};
            Cursor calendarCursor = resolver.query(calendarsUri, projection, selection, selectionArgs, null);
            if (calendarCursor == null) {
                throw new IllegalStateException("Could not verify the HAM local calendar");
            }
            try {
                // Requires exactly one row: finding no row fails, and so does finding a second row
                // after moving on.
                if (!calendarCursor.moveToFirst() || calendarCursor.moveToNext()) {
                    throw new IllegalStateException("HAM local calendar is no longer available");
                }
                // Moves back to the first row, since the check above left the cursor past it.
                calendarCursor.moveToFirst();
                String syncId;
                // All four identity columns must match the expected local values, and the sync id
                // column must be non-null and non-blank.
                if (!ObjectUtils.areEqual(calendarCursor.getString(0), "com.valnevel.ham.local") || !ObjectUtils.areEqual(calendarCursor.getString(1), "LOCAL") || !ObjectUtils.areEqual(calendarCursor.getString(2), "com.valnevel.ham.local.calendar") || !ObjectUtils.areEqual(calendarCursor.getString(3), "com.valnevel.ham.local") || (syncId = calendarCursor.getString(4)) == null || StringUtils.isBlank(syncId)) {
                    throw new IllegalStateException("This is not a verified HAM local calendar");
                }
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    DensityHelper.closeFinally(calendarCursor, throwable);
                }
            }
            calendarCursor.close();
            ContentResolver eventResolver = accountStore.context.getContentResolver();
            Uri eventsUri = CalendarContract.Events.CONTENT_URI;
            String[] eventProjection = new String[]{"_id"};
            String[] eventSelectionArgs = new String[]{String.valueOf(calendarId)};
            // Only rows not flagged deleted count, so events already marked for removal do not
            // block the delete.
            Cursor eventCursor = eventResolver.query(eventsUri, eventProjection, "calendar_id=? AND deleted=0", eventSelectionArgs, null);
            if (eventCursor == null) {
                throw new IllegalStateException("Could not verify that the HAM local calendar is empty");
            }
            try {
                if (eventCursor.moveToFirst()) {
                    throw new IllegalStateException("Remove this calendar's events before deleting it");
                }
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    DensityHelper.closeFinally(eventCursor, throwable);
                }
            }
            eventCursor.close();
            // Deleting as the sync adapter removes the row instead of only marking it deleted.
            Uri syncAdapterUri = CalendarContract.Calendars.CONTENT_URI.buildUpon().appendQueryParameter("caller_is_syncadapter", "true").appendQueryParameter("account_name", "com.valnevel.ham.local").appendQueryParameter("account_type", "LOCAL").build();
            // The delete must report exactly one affected row.
            boolean noMatch = accountStore.context.getContentResolver().delete(ContentUris.withAppendedId(syncAdapterUri, calendarId), null, null) != 1;
            // A second lookup must also come back null; otherwise the removal is treated as
            // unconfirmed.
            if (noMatch || accountStore.findLocalCalendar() != null) {
                throw new IllegalStateException("Android did not confirm HAM local calendar removal");
            }
            return Unit.INSTANCE;
        }
    }
}
