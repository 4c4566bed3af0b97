/*
 * Runs one of several calendar operations on a shared CalendarViewModel, chosen by a label byte
 * fixed at construction. The work covers loading calendars and events, creating or finding the
 * device calendar in the Android calendar provider, clearing the cache, writing a preference,
 * deleting or storing the snapshot file, and summarising pending changes and conflicts. i calls t
 * to make a fresh instance with the same view model and label, bound to the given continuation,
 * and then runs v on it, where a switch on the label does the work. Labels 0 to 17 each have their
 * own branch, and every other value runs the default branch.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.CalendarContract;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

// The label picks which view-model operation this lambda runs.
@SuppressWarnings("unchecked")
public final class CalendarSetupSuspend extends SuspendLambda implements TwoArgFunction {
   /**
    * Values 0 to 17 select their own branches in i, t and v. Any other value, including 18, takes
    * the default branch everywhere.
    */
   public final byte label;
   public final CalendarViewModel2 viewModel;

   /**
    * The view model is shared by reference with every copy that t creates, so all copies act on
    * the same stores and state.
    */
   public CalendarSetupSuspend(final CalendarViewModel2 viewModel, Continuation continuation, final byte initialLabel) {
      super(2, continuation);
      this.label = initialLabel;
      this.viewModel = viewModel;
   }

   @Override
   public final Object i(Object scopeArg, Object continuationArg) {
      // Each case builds a copy through t and then runs v on it with unit as the output.
      byte label = this.label;
      Unit unit = UnitValue.a;
      CoroutineScope scope = (CoroutineScope) scopeArg;
      Continuation continuation = (Continuation) continuationArg;
      switch (label) {
         case 0:
            return ((CalendarSetupSuspend) t(continuation, scope)).v(unit);
         case 1:
            return ((CalendarSetupSuspend) t(continuation, scope)).v(unit);
         case 2:
            return ((CalendarSetupSuspend) t(continuation, scope)).v(unit);
         // Labels 3, 6, 12, 14 and 15 discard v's result and return unit, so callers of i never
         // see a null from these labels.
         case 3:
            ((CalendarSetupSuspend) t(continuation, scope))
	            .v(unit);
         return unit;
         case 4:
            return ((CalendarSetupSuspend) t(continuation, scope)).v(unit);
         case 5:
            return ((CalendarSetupSuspend) t(continuation, scope)).v(unit);
         // In particular, a failed preference save in v's case 6 returns null, but that null is
         // dropped here.
         case 6:
            ((CalendarSetupSuspend) t(continuation, scope))
	            .v(unit);
         return unit;
         case 7:
            return ((CalendarSetupSuspend) t(continuation, scope)).v(unit);
         case 8:
            return ((CalendarSetupSuspend) t(continuation, scope)).v(unit);
         case 9:
            return ((CalendarSetupSuspend) t(continuation, scope)).v(unit);
         case 10:
            return ((CalendarSetupSuspend) t(continuation, scope)).v(unit);
         case 11:
            return ((CalendarSetupSuspend) t(continuation, scope)).v(unit);
         case 12:
            ((CalendarSetupSuspend) t(continuation, scope))
	            .v(unit);
         return unit;
         case 13:
            return ((CalendarSetupSuspend) t(continuation, scope)).v(unit);
         case 14:
            ((CalendarSetupSuspend) t(continuation, scope))
	            .v(unit);
         return unit;
         case 15:
            ((CalendarSetupSuspend) t(continuation, scope))
	            .v(unit);
         return unit;
         case 16:
            return ((CalendarSetupSuspend) t(continuation, scope)).v(unit);
         case 17:
            return ((CalendarSetupSuspend) t(continuation, scope)).v(unit);
         default:
            return ((CalendarSetupSuspend) t(continuation, scope)).v(unit);
      }
   }

   @Override
   public final Continuation t(Continuation continuation, Object value) {
      // The value argument is ignored. Out-of-range labels are normalised to 18, which again lands
      // in v's default branch.
      byte label = this.label;
      CalendarViewModel2 viewModel = this.viewModel;
      switch (label) {
         case 0:
            return new CalendarSetupSuspend(viewModel, continuation, (byte) 0);
         case 1:
            return new CalendarSetupSuspend(viewModel, continuation, (byte) 1);
         case 2:
            return new CalendarSetupSuspend(viewModel, continuation, (byte) 2);
         case 3:
            return new CalendarSetupSuspend(viewModel, continuation, (byte) 3);
         case 4:
            return new CalendarSetupSuspend(viewModel, continuation, (byte) 4);
         case 5:
            return new CalendarSetupSuspend(viewModel, continuation, (byte) 5);
         case 6:
            return new CalendarSetupSuspend(viewModel, continuation, (byte) 6);
         case 7:
            return new CalendarSetupSuspend(viewModel, continuation, (byte) 7);
         case 8:
            return new CalendarSetupSuspend(viewModel, continuation, (byte) 8);
         case 9:
            return new CalendarSetupSuspend(viewModel, continuation, (byte) 9);
         case 10:
            return new CalendarSetupSuspend(viewModel, continuation, (byte) 10);
         case 11:
            return new CalendarSetupSuspend(viewModel, continuation, (byte) 11);
         case 12:
            return new CalendarSetupSuspend(viewModel, continuation, (byte) 12);
         case 13:
            return new CalendarSetupSuspend(viewModel, continuation, (byte) 13);
         case 14:
            return new CalendarSetupSuspend(viewModel, continuation, (byte) 14);
         case 15:
            return new CalendarSetupSuspend(viewModel, continuation, (byte) 15);
         case 16:
            return new CalendarSetupSuspend(viewModel, continuation, (byte) 16);
         case 17:
            return new CalendarSetupSuspend(viewModel, continuation, (byte) 17);
         default:
            return new CalendarSetupSuspend(viewModel, continuation, (byte) 18);
      }
   }

   @Override
   public final Object v(Object output) {
      // Every branch first passes output to g21.I. Several labels repeat the same work: 0 and 11
      // load Android calendars, 1 and 13 load CalDAV calendars, 7 and 17 load Android events, and
      // 8 and 16 load CalDAV events.
      switch (this.label) {
         case 0:
            g21.I(output);
            return this.viewModel.androidCalendarStore.loadCalendars();
         case 1:
            g21.I(output);
            return this.viewModel.caldavStore.loadCalendars();
         case 2:
         {
            g21.I(output);
            final AndroidCalendarStore androidAccess = this.viewModel.calendarAccess;
            // Holding the CalendarAccess monitor for the whole find-or-create step means two runs
            // of this branch cannot both find no calendar and both insert one.
            synchronized (androidAccess) {
               CalendarSource2 local;

               // Read and write permission are both required. Without them the branch throws
               // before any lookup is made.
               if (androidAccess.canRead() && androidAccess.canWrite()) {
                  local = androidAccess.findCalendar();
                  // A new calendar is inserted only when findCalendar returns nothing. An existing
                  // calendar skips to the readability check below.
                  if (local == null) {
                     // The Android calendar provider accepts calendar inserts only from a sync
                     // adapter, so the URI carries caller_is_syncadapter along with the same
                     // account name and type that the values use.
                     final Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon().appendQueryParameter(
		             "caller_is_syncadapter",
		             "true"
                     ).appendQueryParameter("account_name", "com.valnevel.ham.local")
                      .appendQueryParameter("account_type", "LOCAL")
                      .build();

                     final ContentValues values = new ContentValues();
                     values.put("account_name", "com.valnevel.ham.local");
                     values.put("account_type", "LOCAL");
                     values.put("ownerAccount", "com.valnevel.ham.local");
                     values.put("name", "com.valnevel.ham.local.calendar");
                     values.put("calendar_displayName", "HAM on this device");
                     values.put("calendar_color", -16751524);
                     values.put("calendar_access_level", 700);
                     values.put("sync_events", 1);
                     values.put("visible", 1);
                     // The time zone is the device default at creation time, and cal_sync1 gets a
                     // new random UUID each time a calendar is created.
                     values.put("calendar_timezone", ZoneId.systemDefault().getId());
                     values.put("cal_sync1", UUID.randomUUID().toString());

                     // The content resolver returns null when the provider does not insert the
                     // row, and that case is turned into an exception here.
                     final Uri uri2 = androidAccess.context.getContentResolver().insert(uri, values);

                     if (uri2 == null) {
                        throw new IllegalStateException("Android did not create the HAM local calendar");
                     }

                     // parseId takes the trailing number of the returned URI. A URI ending in /42
                     // gives 42, so the calendar found next must have the id "android:42".
                     final long insertedId = ContentUris.parseId(uri2);
                     final CalendarSource2 created = androidAccess.findCalendar();
                     // The provider is queried again so that only a readable calendar whose id
                     // matches the inserted row is returned. Any mismatch throws instead.
                     if (
		                     created == null || !ObjectUtils.f(
				                     created.id,
				                     "android:" + insertedId
		                     ) || !created.canRead()
                     ) {
                        throw new IllegalStateException("Android did not confirm the HAM local calendar");
                     }
                     return created;
                  }
               } else {
                  throw new IllegalStateException("Allow Android calendar read and write access first");
               }

               // An existing calendar is returned only if it is still writable.
               if (!local.canWrite()) {
                  throw new IllegalStateException("HAM local calendar is no longer writable");
               } else {
                  return local;
               }
            }
         }

         case 3:
            g21.I(output);
            this.viewModel.cache.clear();
            return UnitValue.a;
         case 4:
            g21.I(output);
            // Returns the access check result without asking for permission.
            return this.viewModel.calendarAccess.hasAccess();
         case 5:
         {
            g21.I(output);
            // Returns the found calendar's id, or null when no calendar exists yet.
            final CalendarSource2 found = this.viewModel.calendarAccess.findCalendar();
            Object result;
            if (found != null) {
               final String id = found.id;
               result = id;
            } else {
               result = null;
            }

            return result;
         }
         case 6:
            g21.I(output);
            // commit writes synchronously and reports whether it succeeded. On failure this logs a
            // warning and returns null instead of throwing.
            if (this.viewModel.prefs.edit().putBoolean("identity_review_needed", true).commit()) {
               return UnitValue.a;
            } else {
               Failures.warn("Could not save Android calendar review notice");
               return null;
            }

         case 7:
            g21.I(output);
            return this.viewModel.androidCalendarStore.loadEvents();
         case 8:
            g21.I(output);
            return this.viewModel.caldavStore.loadEvents();
         case 9:
         {
            g21.I(output);
            // Keeps only DELETE changes that have a non-null uid for which ck2.g0 returns false,
            // in snapshot order.
            final Iterable changes = this.viewModel.pendingChangeStore.snapshot();
            final Collection deletions = new ArrayList();

            for (Object found2 : changes) {
               final PendingDavMutation change = (PendingDavMutation) found2;
               if (change.operation == ChangeType.DELETE) {
                  final String uid = change.uid;

                  if (uid != null) {
                     if (!StringUtils.g0(uid)) {
                        deletions.add(found2);
                     }
                  }
               }
            }

            // The capacity is MapHelpers.u of the deletion count, raised to at least 16. A result of 5
            // gives 16, and a result of 40 stays 40.
            final int size = MapHelpers.u(ListUtils.m0(deletions));
            int capacity;
            if (size < 16) {
               capacity = 16;
            } else {
               capacity = size;
            }
            // A LinkedHashMap keeps snapshot order. When two changes give equal pq1 keys, the
            // later state replaces the earlier one and the key keeps its first position.
            final LinkedHashMap statesByKey = new LinkedHashMap(capacity);

            for (Object found3 : deletions) {
               final PendingDavMutation change = (PendingDavMutation) found3;
               final String calendarId = change.calendarId;
               final String uid = change.uid;
               if (uid == null) {
                  Failures.warn("Required value was null.");
                  return null;
               }

               final ValuePair key = new ValuePair(calendarId, uid);
               final MutationState state = change.state;
               statesByKey.put(key, state);
            }

            return statesByKey;
         }
         case 10:
         {
            g21.I(output);
            // Turns each conflict row into an EventSummary, taking the ids, etag, modification
            // time and sync flag from the row and the title, times, location and description from
            // its event. The list is presized to ListUtils.m0 of the rows and keeps their order.
            final Iterable rows = this.viewModel.conflictStore.snapshot();
            final Collection summaries = new ArrayList(ListUtils.m0(rows));

            for (PendingHaMutation row : (Iterable<PendingHaMutation>) rows) {
               final CalendarEvent event = row.original;
               final EventSummary summary = new EventSummary(
		               row.id,
		               row.sourceId,
		               event.title,
		               event.startTime,
		               event.endTime,
		               event.location,
		               event.description,
		               row.operation,
		               row.target,
		               row.state
               );
               summaries.add(summary);
            }

            return (List) summaries;
         }
         case 11:
            g21.I(output);
            return this.viewModel.androidCalendarStore.loadCalendars();
         case 12:
         {
            g21.I(output);
            final CalendarCache syncLock = this.viewModel.syncLock;
            // Deletes the snapshot file while holding the database lock, so the delete cannot
            // overlap other code that holds the same lock. The boolean result of delete is
            // ignored.
            synchronized (syncLock.lock) {
               syncLock.file.delete();
               return UnitValue.a;
            }
         }
         case 13:
            g21.I(output);
            return this.viewModel.caldavStore.loadCalendars();
         case 14:
         {
            g21.I(output);
            final CalendarViewModel2 viewModel = this.viewModel;
            // Writes the current range, the selected and hidden calendar lists and the visible
            // date through syncLock.store, reading each value at the moment this branch runs.
            viewModel.syncLock.store(
		            viewModel.currentRange(),
		            new CachedAgenda(
				            (List) viewModel.selectedCalendars.getValue(),
				            (List) viewModel.hiddenCalendars.getValue()
		            ),
		            (LocalDate) viewModel.visibleDate.getValue()
            );

            return UnitValue.a;
         }
         case 15:
         {
            g21.I(output);
            final CalendarCache database = this.viewModel.syncLock;
            // This does the same delete as case 12, but unit is returned after the lock is
            // released.
            synchronized (database.lock) {
               database.file.delete();
            }
            return UnitValue.a;
         }
         case 16:
            g21.I(output);
            return this.viewModel.caldavStore.loadEvents();
         case 17:
            g21.I(output);
            return this.viewModel.androidCalendarStore.loadEvents();
         default:
            g21.I(output);
            // Collects the account id of every QUEUED change in snapshot order, keeping
            // duplicates, and hands the list to ListUtils.u0.
            final Iterable changes = this.viewModel.pendingChangeStore.snapshot();
            final Collection queued = new ArrayList();

            for (Object item : changes) {
               final PendingDavMutation change = (PendingDavMutation) item;
               final boolean isQueued = change.state == MutationState.QUEUED;
               if (isQueued) {
                  queued.add(item);
               }
            }

            final Collection accountIds = (Collection)(new ArrayList(ListUtils.m0(queued)));

            for (Object item : queued) {
               accountIds.add(((PendingDavMutation) item).accountId);
            }

            return ListUtils.u0((List)accountIds);

      }
   }
}
