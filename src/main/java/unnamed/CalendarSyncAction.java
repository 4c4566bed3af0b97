/*
 * Runs one of eighteen view-model operations as a coroutine body, chosen by the kind byte given at
 * construction. invoke never runs the receiver itself. It asks create for a fresh instance with
 * the same view model and kind, then calls invokeSuspend on that instance with Unit. invokeSuspend
 * switches on kind and acts only through the view model's caches, stores, sync jobs and state
 * holders. Its work includes reading or writing the agenda snapshot, starting or cancelling sync
 * jobs, finding or creating the device-local Android calendar, and gathering pending changes.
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

public final class CalendarSyncAction extends SuspendLambda implements TwoArgFunction {
    /**
     * Selects the branch in invoke, create and invokeSuspend. Values 0 to 16 have their own
     * branches, and any other value uses the default branch.
     */
    public final byte kind;
    /**
     * Passed to every copy that create makes, so every branch acts on the same view model.
     */
    public final CalendarViewModel2 viewModel;

    public CalendarSyncAction(CalendarViewModel2 calendarViewModel2, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.viewModel = calendarViewModel2;
    }

    /**
     * obj is the coroutine scope and obj2 the continuation, so they reach create in the opposite
     * order. Kinds 4, 7, 13, 15 and 16 drop whatever invokeSuspend returns and yield Unit. Every
     * other kind hands invokeSuspend's return value straight back to the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((CalendarSyncAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CalendarSyncAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CalendarSyncAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CalendarSyncAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 4:
                ((CalendarSyncAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                return ((CalendarSyncAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((CalendarSyncAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 7:
                ((CalendarSyncAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                return ((CalendarSyncAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((CalendarSyncAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((CalendarSyncAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((CalendarSyncAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((CalendarSyncAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 13:
                ((CalendarSyncAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                return ((CalendarSyncAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 15:
                ((CalendarSyncAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((CalendarSyncAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((CalendarSyncAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Builds the copy that invoke runs, carrying this view model and the given continuation. Kinds
     * 0 to 16 are kept as they are, and any other value becomes 17. That copy still lands in
     * invokeSuspend's default branch: a kind of 20 yields a copy of kind 17, which lists queued
     * record ids just as kind 20 would.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new CalendarSyncAction(this.viewModel, continuation, (byte) 0);
            case 1:
                return new CalendarSyncAction(this.viewModel, continuation, (byte) 1);
            case 2:
                return new CalendarSyncAction(this.viewModel, continuation, (byte) 2);
            case 3:
                return new CalendarSyncAction(this.viewModel, continuation, (byte) 3);
            case 4:
                return new CalendarSyncAction(this.viewModel, continuation, (byte) 4);
            case 5:
                return new CalendarSyncAction(this.viewModel, continuation, (byte) 5);
            case 6:
                return new CalendarSyncAction(this.viewModel, continuation, (byte) 6);
            case 7:
                return new CalendarSyncAction(this.viewModel, continuation, (byte) 7);
            case 8:
                return new CalendarSyncAction(this.viewModel, continuation, (byte) 8);
            case 9:
                return new CalendarSyncAction(this.viewModel, continuation, (byte) 9);
            case 10:
                return new CalendarSyncAction(this.viewModel, continuation, (byte) 10);
            case 11:
                return new CalendarSyncAction(this.viewModel, continuation, (byte) 11);
            case 12:
                return new CalendarSyncAction(this.viewModel, continuation, (byte) 12);
            case 13:
                return new CalendarSyncAction(this.viewModel, continuation, (byte) 13);
            case 14:
                return new CalendarSyncAction(this.viewModel, continuation, (byte) 14);
            case 15:
                return new CalendarSyncAction(this.viewModel, continuation, (byte) 15);
            case 16:
                return new CalendarSyncAction(this.viewModel, continuation, (byte) 16);
            default:
                return new CalendarSyncAction(this.viewModel, continuation, (byte) 17);
        }
    }

    /**
     * Every branch first hands the incoming result to ResultUtils.throwOnFailure. It then does its
     * work and returns its value, Unit or null.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Running index shared by the loops of kind 10 and the default branch. A run executes only
        // one branch, so the index starts at 0 for either loop.
        int i = 0;
        // Stays null unless the calendar found after an insert in kind 3 passes both the row-id
        // and the write checks.
        CalendarSource2 calendarAccount = null;
        Unit unit = Unit.INSTANCE;
        CalendarViewModel2 calendarViewModel2 = this.viewModel;
        switch (this.kind) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // Reads the cached agenda for whichever account the view model reports at this
                // moment.
                return calendarViewModel2.agendaCache.readCalendarSnapshot(calendarViewModel2.currentAccountId());
            case 1:
                ResultUtils.throwOnFailure(obj);
                return calendarViewModel2.offlineSyncJob.startSync();
            case 2:
                ResultUtils.throwOnFailure(obj);
                return calendarViewModel2.calendarSyncJob.startSync();
            case 3:
                ResultUtils.throwOnFailure(obj);
                AndroidCalendarStore store = calendarViewModel2.accountStore;
                // Holding the store's monitor makes the check-then-insert sequence below run as a
                // whole. Two kind-3 runs on the same store therefore cannot both find no local
                // calendar and both insert one.
                synchronized (store) {
                    // Both read and write calendar permission are required. Without either one,
                    // the branch ends at the exception after this block, which asks for access.
                    if (store.canReadCalendar() && store.canWriteCalendar()) {
                        CalendarSource2 findLocalCalendar = store.findLocalCalendar();
                        if (findLocalCalendar == null) {
                            // Android's calendar provider accepts new calendars only from callers
                            // flagged as a sync adapter that name the account. The URI therefore
                            // carries caller_is_syncadapter plus the same account name and type
                            // that go into the values.
                            Uri build = CalendarContract.Calendars.CONTENT_URI.buildUpon().appendQueryParameter("caller_is_syncadapter", "true").appendQueryParameter("account_name", "com.valnevel.ham.local").appendQueryParameter("account_type", "LOCAL").build();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("account_name", "com.valnevel.ham.local");
                            contentValues.put("account_type", "LOCAL");
                            contentValues.put("ownerAccount", "com.valnevel.ham.local");
                            contentValues.put("name", "com.valnevel.ham.local.calendar");
                            contentValues.put("calendar_displayName", "HAM on this device");
                            contentValues.put("calendar_color", Integer.valueOf(-16751524));
                            contentValues.put("calendar_access_level", (Integer) 700);
                            contentValues.put("sync_events", (Integer) 1);
                            contentValues.put("visible", (Integer) 1);
                            // The new calendar takes the device's default time zone at the moment
                            // of creation.
                            contentValues.put("calendar_timezone", ZoneId.systemDefault().getId());
                            // A random UUID in cal_sync1 gives each created calendar its own sync
                            // value.
                            contentValues.put("cal_sync1", UUID.randomUUID().toString());
                            Uri insert = store.context.getContentResolver().insert(build, contentValues);
                            // A null URI means the provider did not create the row, so the branch
                            // fails instead of looking the calendar up again.
                            if (insert == null) {
                                throw new IllegalStateException("Android did not create the HAM local calendar");
                            }
                            // The new row id is parsed from the returned URI. For example, a URI
                            // ending in /42 gives 42, so the calendar found next must report the
                            // account id android:42.
                            long parseId = ContentUris.parseId(insert);
                            CalendarSource2 findLocalCalendar2 = store.findLocalCalendar();
                            // The insert counts only if the lookup now returns that very row and
                            // the row can be written. Otherwise calendarAccount stays null and the
                            // check below throws.
                            if (findLocalCalendar2 != null && ObjectUtils.equal(findLocalCalendar2.accountId, "android:" + parseId) && findLocalCalendar2.isWritable()) {
                                calendarAccount = findLocalCalendar2;
                            }
                            if (calendarAccount == null) {
                                throw new IllegalStateException("Android did not confirm the HAM local calendar");
                            }
                            return calendarAccount;
                        }
                        // An existing local calendar is reused, but only while it can still be
                        // written.
                        if (!findLocalCalendar.isWritable()) {
                            throw new IllegalStateException("HAM local calendar is no longer writable");
                        }
                        return findLocalCalendar;
                    }
                    throw new IllegalStateException("Allow Android calendar read and write access first");
                }
            case 4:
                ResultUtils.throwOnFailure(obj);
                // Only stops the sync controller, and invoke discards the Unit result for this
                // kind.
                calendarViewModel2.syncController.stop();
                return unit;
            case 5:
                ResultUtils.throwOnFailure(obj);
                return calendarViewModel2.accountStore.listCalendars();
            case 6:
                ResultUtils.throwOnFailure(obj);
                // Yields the local calendar's account id, or null when the store finds none.
                // Unlike kind 3, this branch never creates a calendar.
                CalendarSource2 findLocalCalendar3 = calendarViewModel2.accountStore.findLocalCalendar();
                if (findLocalCalendar3 != null) {
                    return findLocalCalendar3.accountId;
                }
                return null;
            case 7:
                ResultUtils.throwOnFailure(obj);
                // commit writes the preference synchronously and reports whether it succeeded. On
                // failure a warning is logged and null is returned instead of Unit.
                if (calendarViewModel2.androidCalendarPrefs.edit().putBoolean("identity_review_needed", true).commit()) {
                    return unit;
                }
                Failures.warning("Could not save Android calendar review notice");
                return null;
            case 8:
                ResultUtils.throwOnFailure(obj);
                return calendarViewModel2.offlineSyncJob.cancel();
            case 9:
                ResultUtils.throwOnFailure(obj);
                return calendarViewModel2.calendarSyncJob.isActive();
            case 10:
                ResultUtils.throwOnFailure(obj);
                // Keeps only DELETE mutations that name a non-blank event id, in the order the
                // store yields them.
                Iterable all = calendarViewModel2.pendingChangeStore.getAll();
                ArrayList arrayList = new ArrayList();
                for (Object obj4 : all) {
                    PendingDavMutation calendarItemUpdate = (PendingDavMutation) obj4;
                    if (calendarItemUpdate.action == ChangeType.DELETE) {
                        String str = calendarItemUpdate.eventId;
                        if (str != null && !StringUtils.isBlank(str)) {
                            arrayList.add(obj4);
                        }
                    }
                }
                int sizeOf = ListUtils.sizeOf(arrayList);
                // The map's initial capacity is derived from the number of kept mutations, with 16
                // as the floor.
                int capacity = MapHelpers.capacity(sizeOf);
                if (capacity < 16) {
                    capacity = 16;
                }
                // Keys pair the calendar id with the event id, and insertion follows the filtered
                // list's order. If two deletes produce equal pairs, the later status replaces the
                // earlier one while the key keeps its first position.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                int size = arrayList.size();
                while (i < size) {
                    Object obj5 = arrayList.get(i);
                    i++;
                    PendingDavMutation calendarItemUpdate2 = (PendingDavMutation) obj5;
                    String str2 = calendarItemUpdate2.calendarId;
                    String str3 = calendarItemUpdate2.eventId;
                    // A null event id makes the whole branch warn and return null rather than a
                    // partial map.
                    if (str3 == null) {
                        Failures.warning("Required value was null.");
                        return null;
                    }
                    linkedHashMap.put(new ValuePair(str2, str3), calendarItemUpdate2.status);
                }
                return linkedHashMap;
            case 11:
                ResultUtils.throwOnFailure(obj);
                // Turns every pending mutation in the second store into an EventSummary, one per
                // mutation and in the same order. Calendar id, title, description and times come
                // from the mutation's original event. The id, source, target, operation and state
                // come from the mutation itself.
                Iterable all2 = calendarViewModel2.haPendingChangeStore.getAll();
                ArrayList arrayList2 = new ArrayList(ListUtils.sizeOf(all2));
                Iterator it = all2.iterator();
                while (it.hasNext()) {
                    PendingHaMutation pendingHaMutation = (PendingHaMutation) it.next();
                    arrayList2.add(new EventSummary(pendingHaMutation.uuid, pendingHaMutation.sourceId, pendingHaMutation.original.calendarId, pendingHaMutation.original.title, pendingHaMutation.original.description, pendingHaMutation.original.startTime, pendingHaMutation.original.endTime, pendingHaMutation.target, pendingHaMutation.operation, pendingHaMutation.state));
                }
                return arrayList2;
            case 12:
                ResultUtils.throwOnFailure(obj);
                return calendarViewModel2.offlineSyncJob.startSync();
            case 13:
                ResultUtils.throwOnFailure(obj);
                CalendarCache calendarCache = calendarViewModel2.agendaCache;
                // The snapshot file is deleted while the cache's lock object is held, so the
                // deletion cannot overlap other code holding that same lock. Kind 16 clears the
                // file the same way.
                synchronized (calendarCache.lock) {
                    calendarCache.file.delete();
                }
                return unit;
            case 14:
                ResultUtils.throwOnFailure(obj);
                return calendarViewModel2.calendarSyncJob.startSync();
            case 15:
                ResultUtils.throwOnFailure(obj);
                CalendarCache calendarCache2 = calendarViewModel2.agendaCache;
                String currentAccountId = calendarViewModel2.currentAccountId();
                // The snapshot captures the sources, loaded events and selected date as the view
                // model's state holders hold them right now, keyed to the current account id.
                List list = (List) calendarViewModel2.calendarSources.getValue();
                Object value = calendarViewModel2.loadedEvents.getValue();
                LocalDate selectedDate = (LocalDate) calendarViewModel2.selectedDate.getValue();
                calendarCache2.writeCalendarSnapshot(currentAccountId, new CachedAgenda(list, (List) value), selectedDate);
                return unit;
            case 16:
                ResultUtils.throwOnFailure(obj);
                CalendarCache calendarCache3 = calendarViewModel2.agendaCache;
                synchronized (calendarCache3.lock) {
                    calendarCache3.file.delete();
                }
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                // Collects the record ids of DAV mutations whose status is QUEUED, keeping store
                // order. The ids pass through ListUtils.toImmutable, and a store with no queued
                // entries gives an empty list.
                Iterable all3 = calendarViewModel2.pendingChangeStore.getAll();
                ArrayList arrayList3 = new ArrayList();
                for (Object obj6 : all3) {
                    if (((PendingDavMutation) obj6).status == MutationState.QUEUED) {
                        arrayList3.add(obj6);
                    }
                }
                ArrayList arrayList4 = new ArrayList(ListUtils.sizeOf(arrayList3));
                int size2 = arrayList3.size();
                while (i < size2) {
                    Object obj7 = arrayList3.get(i);
                    i++;
                    arrayList4.add(((PendingDavMutation) obj7).recordId);
                }
                return ListUtils.toImmutable(arrayList4);
        }
    }
}
