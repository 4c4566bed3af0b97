/*
 * A multi-purpose coroutine body whose stateId picks one of twelve jobs run against calendar and
 * backup state. The jobs include pruning and refilling the response cache, saving calendar prefs
 * and identities, clearing reminders and read state, writing an agenda snapshot, importing backup
 * parts, exporting bytes to a Uri, launching two import coroutines, loading reminders and reading
 * per-account read status. Each constructor files its arguments into the shared fields target,
 * payload and extra. create copies those fields into a fresh instance for the same stateId, and
 * invoke runs that copy at once. invokeSuspend then reads the fields back with the casts that
 * match its branch, so a constructor and its branch must agree on which field holds what.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Each branch of invokeSuspend runs straight through with no suspension point, so invoke gets the
 * whole result from its one call.
 */
public final class CalendarMigrationCoroutine extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend: 0 to 10 have their own cases, and
     * 11, set only by the Context constructor, falls to default.
     */
    public final byte stateId;
    /**
     * The object a branch works on, often the view model or a Context, but a byte array,
     * BackupData or AtomicFlag in cases 8, 6, 7 and 9.
     */
    public final Object target;
    /**
     * First argument slot; in cases 5, 6, 7, 9 and default create overwrites it with the scope
     * value it was given.
     */
    public Object payload;
    public Object extra;

    /**
     * Used for stateIds 1, 2 and 4: as the most specific overload when the first argument is a
     * CalendarViewModel2, it puts the view model in target and the next two arguments in payload
     * and extra.
     */
    public CalendarMigrationCoroutine(CalendarViewModel2 viewModel, Object first, Object second, Continuation completion, byte stateId) {
        super(2, completion);
        this.stateId = stateId;
        target = viewModel;
        payload = first;
        extra = second;
    }

    /**
     * Only source of stateId 11, so default is the branch this instance runs.
     */
    public CalendarMigrationCoroutine(Context context, List accounts, Continuation completion) {
        super(2, completion);
        stateId = 11;
        target = context;
        payload = accounts;
    }

    /**
     * Stores the first argument in extra and the second in target, leaving payload for create to
     * fill with the scope value, as in cases 5, 6, 7 and 9.
     */
    public CalendarMigrationCoroutine(Object first, Object second, Continuation completion, byte stateId) {
        super(2, completion);
        this.stateId = stateId;
        extra = first;
        target = second;
    }

    /**
     * Order is payload, extra, target; case 0 passes the view model third, and cases 8 and 10 use
     * this to hold a Context or store together with two values.
     */
    public CalendarMigrationCoroutine(Object first, Object second, Object third, Continuation completion, byte stateId) {
        super(2, completion);
        this.stateId = stateId;
        payload = first;
        extra = second;
        target = third;
    }

    /**
     * Only source of stateId 3; extra stays unset until create stores the scope value there.
     */
    public CalendarMigrationCoroutine(List removedAccounts, CalendarViewModel2 viewModel, Continuation completion) {
        super(2, completion);
        stateId = 3;
        payload = removedAccounts;
        target = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (stateId) {
            case 0: {
                CalendarMigrationCoroutine coroutine = new CalendarMigrationCoroutine(
                        (List) this.payload,
                        (List) this.extra,
                        (CalendarViewModel2) target,
                        completion,
                        (byte) 0
                );
                return coroutine;
            }
            case 1: {
                CalendarMigrationCoroutine coroutine = new CalendarMigrationCoroutine(
                        (CalendarViewModel2) target,
                        (String) this.payload,
                        (LookupCalendar) this.extra,
                        completion,
                        (byte) 1
                );
                return coroutine;
            }
            case 2: {
                CalendarMigrationCoroutine coroutine = new CalendarMigrationCoroutine(
                        (CalendarViewModel2) target,
                        (String) this.payload,
                        (Set) this.extra,
                        completion,
                        (byte) 2
                );
                return coroutine;
            }
            case 3: {
                CalendarMigrationCoroutine coroutine = new CalendarMigrationCoroutine(
                        (List) this.payload,
                        (CalendarViewModel2) target,
                        completion
                );
                // Case 3 keeps the scope value in extra, but its branch of invokeSuspend never
                // reads extra.
                coroutine.extra = value;
                return coroutine;
            }
            case 4: {
                CalendarMigrationCoroutine coroutine = new CalendarMigrationCoroutine(
                        (CalendarViewModel2) target,
                        (CachedAgenda) this.payload,
                        (LocalDate) this.extra,
                        completion,
                        (byte) 4
                );
                return coroutine;
            }
            case 5: {
                CalendarMigrationCoroutine coroutine = new CalendarMigrationCoroutine(
                        (ArrayList) this.extra,
                        (CalendarViewModel2) target,
                        completion,
                        (byte) 5
                );
                // The scope value sits in payload here and in cases 6, 7 and 9; only case 9 reads
                // it back, as the scope it launches into.
                coroutine.payload = value;
                return coroutine;
            }
            case 6: {
                CalendarMigrationCoroutine coroutine = new CalendarMigrationCoroutine(
                        (BackupNormalizer) this.extra,
                        (BackupData) target,
                        completion,
                        (byte) 6
                );
                coroutine.payload = value;
                return coroutine;
            }
            case 7: {
                CalendarMigrationCoroutine coroutine = new CalendarMigrationCoroutine(
                        (EventTemplateStore) this.extra,
                        (BackupData) target,
                        completion,
                        (byte) 7
                );
                coroutine.payload = value;
                return coroutine;
            }
            case 8: {
                CalendarMigrationCoroutine coroutine = new CalendarMigrationCoroutine(
                        (Context) this.payload,
                        (Uri) this.extra,
                        (byte[]) target,
                        completion,
                        (byte) 8
                );
                return coroutine;
            }
            case 9: {
                CalendarMigrationCoroutine coroutine = new CalendarMigrationCoroutine(
                        (SyncSource) this.extra,
                        (AtomicFlag) target,
                        completion,
                        (byte) 9
                );
                coroutine.payload = value;
                return coroutine;
            }
            case 10: {
                CalendarMigrationCoroutine coroutine = new CalendarMigrationCoroutine(
                        (AndroidCalendarStore) this.payload,
                        (CalendarAccount) this.extra,
                        (CalendarEvent) target,
                        completion,
                        (byte) 10
                );
                return coroutine;
            }
            // stateId 11 lands here, and the scope value goes into extra.
            default: {
                CalendarMigrationCoroutine coroutine = new CalendarMigrationCoroutine(
                        (Context) target,
                        (List) this.payload,
                        completion
                );
                coroutine.extra = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (stateId) {
            case 0:
                ((CalendarMigrationCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((CalendarMigrationCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((CalendarMigrationCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((CalendarMigrationCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((CalendarMigrationCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((CalendarMigrationCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                return ((CalendarMigrationCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((CalendarMigrationCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((CalendarMigrationCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((CalendarMigrationCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((CalendarMigrationCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CalendarMigrationCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (stateId) {
            case 0: {
                // Rethrows if the resumed value carries a failure, so a branch only runs on a
                // successful start; every branch starts this way.
                ResultUtils.throwOnFailure(result);
                List found = (List) this.payload;
                CalendarViewModel2 viewModel = (CalendarViewModel2) target;
                // Each pair gives an account id and the calendar ids to keep for it. Example: with
                // cached (a,c1), (a,c2), (b,c1) and the pair (a,{c1}), only (a,c2) is dropped,
                // because other accounts are never touched.
                Iterator deletions = found.iterator();
                while (deletions.hasNext()) {
                    Pair pair = (Pair) deletions.next();
                    String accountId = (String) pair.first;
                    Set keptCalendarIds = (Set) pair.second;
                    CalendarCache calendarCache = viewModel.cache;
                    calendarCache.getClass();
                    // getClass on a null reference throws NullPointerException, so these calls
                    // reject a null account id, set or events list before the lock is taken.
                    accountId.getClass();
                    keptCalendarIds.getClass();
                    // Read and write happen under one lock so no other writer can slip in between;
                    // each pair takes the lock again, so the cache is rewritten once per pair.
                    synchronized (calendarCache.lock) {
                        Iterable resources = calendarCache.readResources();
                        ArrayList<CalendarResponse> retained = new ArrayList<>();
                        for (Object entry : resources) {
                            CalendarResponse item = (CalendarResponse) entry;
                            boolean remove = item.accountId.equals(accountId) && !keptCalendarIds.contains(item.calendarId);
                            if (!remove) {
                                retained.add(item);
                            }
                        }
                        calendarCache.writeResources(retained);
                    }
                }
                List trustedResult = (List) this.extra;
                CalendarViewModel2 viewModel2 = (CalendarViewModel2) target;
                // Second pass: every request replaces all cached entries for its account and
                // calendar with its own events, so an empty events list just clears that scope.
                Iterator upserts = trustedResult.iterator();
                while (upserts.hasNext()) {
                    AccountCalendarRequest request = (AccountCalendarRequest) upserts.next();
                    String accountId = (String) request.accountId;
                    String calendarId = (String) request.calendarId;
                    Iterable events = (List) request.events;
                    CalendarCache cache = viewModel2.cache;
                    cache.getClass();
                    accountId.getClass();
                    calendarId.getClass();
                    events.getClass();
                    synchronized (cache.lock) {
                        // A blank account or calendar id throws IllegalArgumentException; leaving
                        // the synchronized block releases the lock, and any earlier requests stay
                        // written.
                        boolean blank = StringUtils.isNullOrBlank(accountId) || StringUtils.isNullOrBlank(calendarId);
                        if (blank) {
                            throw new IllegalArgumentException("Failed requirement.");
                        } else {
                            Iterable resources = cache.readResources();
                            ArrayList<CalendarResponse> withoutScope = new ArrayList<>();
                            for (Object entry : resources) {
                                CalendarResponse item = (CalendarResponse) entry;
                                boolean remove = item.accountId.equals(accountId) && item.calendarId.equals(calendarId);
                                if (!remove) {
                                    withoutScope.add(item);
                                }
                            }
                            ArrayList storable = new ArrayList();
                            for (Object entry : events) {
                                int length = ((EventResource) entry).content.length;
                                // Keeps events whose content is 1 to 524288 bytes long: an empty
                                // body or one of 524289 bytes or more is dropped without an error.
                                if (1 <= length && length < 524289) {
                                    storable.add(entry);
                                }
                            }
                            ArrayList<CalendarResponse> accepted = new ArrayList<>(
                                    CollectionSizes.sizeOrDefault(storable)
                            );
                            Iterator storableEvents = storable.iterator();
                            while (storableEvents.hasNext()) {
                                EventResource event = (EventResource) storableEvents.next();
                                accepted.add(
                                        new CalendarResponse(
                                                accountId,
                                                calendarId,
                                                event.resourceId,
                                                event.revision,
                                                event.metadata,
                                                event.content
                                        )
                                );
                            }
                            // The other scopes come first, then the new entries for this scope, in
                            // the order of the request's events.
                            cache.writeResources(CollectionUtils2.plus(withoutScope, accepted));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultUtils.throwOnFailure(result);
                ((CalendarViewModel2) target).calendarPrefs.saveCalendarSettings((String) this.payload, (LookupCalendar) this.extra, true);
                return Unit.INSTANCE;
            case 2: {
                ResultUtils.throwOnFailure(result);
                CalendarViewModel2 viewModel = (CalendarViewModel2) target;
                SecureCalendarStore secureCalendarStore = viewModel.calendarPrefs;
                String accountId = (String) payload;
                Set identities = (Set) extra;
                secureCalendarStore.getClass();
                accountId.getClass();
                identities.getClass();
                // A blank account id skips the identity write through short-circuit evaluation and
                // still goes on to clear the pending flag.
                boolean committedIdentities = StringUtils.isNullOrBlank(accountId)
                        || secureCalendarStore.prefs
                        .edit()
                        .putStringSet(
                                SecureCalendarStore.hashPathPrefix(accountId)
                                        .concat("known_ha"),
                                CollectionUtils2.toSet((Iterable) identities)
                        )
                        .commit();
                // Returns null instead of Unit when a commit fails, so the caller can tell the
                // steps apart from a success; the flag stays set if identities could not be saved.
                if (!committedIdentities) {
                    Logger.warn("Could not save Home Assistant calendar identities");
                    return null;
                }
                // Clears the flag only after the identities were committed, so a failed run leaves
                // it set.
                boolean committedMigration = viewModel.calendarPrefs
                        .prefs
                        .edit()
                        .putBoolean("ha_legacy_session_pending", false)
                        .commit();
                if (committedMigration) {
                    return Unit.INSTANCE;
                }
                Logger.warn("Could not complete Home Assistant calendar migration");
                return null;
            }
            case 3: {
                ResultUtils.throwOnFailure(result);
                CalendarViewModel2 viewModel = (CalendarViewModel2) target;
                List removed = (List) payload;
                // Reminder removal and each read-state clear have their own catch, so one failure
                // does not stop the rest and nothing is rethrown.
                try {
                    new ReminderAlarmScheduler(viewModel.context).removeRemindersFor(removed);
                } catch (Throwable ignored) {
                }
                Iterator removals = removed.iterator();
                while (removals.hasNext()) {
                    CalendarAccount account = (CalendarAccount) removals.next();
                    try {
                        viewModel.accountPrefs.clearReadState(account.id);
                    } catch (Throwable ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ResultUtils.throwOnFailure(result);
                CalendarViewModel2 viewModel = (CalendarViewModel2) target;
                // Stores the agenda and date from payload and extra under the account the view
                // model reports at the time this runs.
                viewModel.agendaCache.writeCalendarSnapshot(
                        viewModel.currentAccountId(),
                        (CachedAgenda) payload,
                        (LocalDate) extra
                );
                return Unit.INSTANCE;
            }
            case 5: {
                ResultUtils.throwOnFailure(result);
                CalendarViewModel2 viewModel = (CalendarViewModel2) target;
                // Does the same cleanup as case 3, but over an ArrayList held in extra and walked
                // by index.
                ArrayList removed = (ArrayList) extra;
                try {
                    new ReminderAlarmScheduler(viewModel.context).removeRemindersFor(removed);
                } catch (Throwable ignored) {
                }
                int size = removed.size();
                for (int index = 0; index < size; index++) {
                    CalendarAccount account = (CalendarAccount) removed.get(index);
                    try {
                        viewModel.accountPrefs.clearReadState(account.id);
                    } catch (Throwable ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ResultUtils.throwOnFailure(result);
                BackupNormalizer normalizer = (BackupNormalizer) extra;
                BackupData data = (BackupData) target;
                Object outcome;
                // Any throwable from normalize is captured as a ResultFailure inside the returned
                // Result instead of being thrown, so the caller checks the Result.
                try {
                    int backupVersion = normalizer.normalize(data.mainPart);
                    outcome = new Integer(backupVersion);
                } catch (Throwable failure) {
                    outcome = new ResultFailure(failure);
                }
                return new Result(outcome);
            }
            case 7: {
                ResultUtils.throwOnFailure(result);
                EventTemplateStore templateStore = (EventTemplateStore) extra;
                BackupData data = (BackupData) target;
                Object outcome;
                try {
                    // Same capture as case 6, but the template part is imported through the
                    // template store.
                    int backupVersion = templateStore.importTemplates(data.templatePart);
                    outcome = new Integer(backupVersion);
                } catch (Throwable failure) {
                    outcome = new ResultFailure(failure);
                }
                return new Result(outcome);
            }
            case 8: {
                byte[] plainData = (byte[]) target;
                // target is read before the failure check, so the finally block below always has
                // the array in hand.
                ResultUtils.throwOnFailure(result);
                boolean written = false;
                try {
                    // Mode "w" opens the Uri for writing; the resolver may return null, which is
                    // treated as an error.
                    OutputStream stream = ((Context) payload).getContentResolver().openOutputStream((Uri) extra, "w");
                    if (stream == null) {
                        throw new IllegalStateException("Cannot open selected file");
                    }
                    try {
                        stream.write(plainData);
                        stream.flush();
                    } catch (Throwable writeFailure) {
                        CloseableUtils.closeFinally(stream, writeFailure);
                        throw writeFailure;
                    }
                    stream.close();
                    written = true;
                } catch (Exception failure) {
                    written = false;
                } finally {
                    // The plain data must not stay in memory once the export is over.
                    Arrays.fill(plainData, 0, plainData.length, (byte) 0);
                }
                // Autoboxed to Boolean: true only when write, flush and close all completed.
                return written;
            }
            case 9: {
                ResultUtils.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) payload;
                // UNDISPATCHED starts each child in the current thread up to its first suspension,
                // so the first child has begun before the second is launched.
                CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                SyncSource source = (SyncSource) extra;
                AtomicFlag flag = (AtomicFlag) target;
                // The mask 1 makes the null context fall back to its default; the two children
                // differ only in the byte passed to ApiCalendarImportCoroutine, and both share the
                // same source and flag.
                CoroutineLauncher.launch$default(
                        coroutineScope,
                        null,
                        coroutineStart,
                        new ApiCalendarImportCoroutine(source, flag, null, (byte) 1),
                        1
                );
                // Only the second launch's return value goes back to the caller; the first is not
                // kept.
                return CoroutineLauncher.launch$default(
                        coroutineScope,
                        null,
                        coroutineStart,
                        new ApiCalendarImportCoroutine(source, flag, null, (byte) 2),
                        1
                );
            }
            case 10:
                ResultUtils.throwOnFailure(result);
                // Hands back whatever the store returns for this account and event, unwrapped.
                return ((AndroidCalendarStore) payload).loadReminders((CalendarAccount) extra, (CalendarEvent) target);
            default: {
                ResultUtils.throwOnFailure(result);
                Context context = (Context) target;
                Iterable accounts = (List) payload;
                Object statuses;
                try {
                    // The whole read runs in one try, so a failure on any account drops the map
                    // built so far.
                    SecureCalendarStore secureCalendarStore = new SecureCalendarStore(context, (byte) 0);
                    int capacity = MapCapacity.mapCapacity(CollectionSizes.sizeOrDefault(accounts));
                    // Sized from the account count but never below 16; a LinkedHashMap keeps
                    // accounts in list order, and a repeated id keeps only the status read last.
                    LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    statuses = map;
                    for (CalendarAccount account : (Iterable<CalendarAccount>) accounts) {
                        String accountId = account.id;
                        map.put(accountId, secureCalendarStore.loadReadStatus(accountId));
                    }
                } catch (Throwable failure) {
                    statuses = new ResultFailure(failure);
                }
                EmptyMapping empty = EmptyMapping.INSTANCE;
                // A failure gives the empty mapping, so callers get a map either way and cannot
                // tell a failed read from an empty account list.
                return statuses instanceof ResultFailure ? empty : statuses;
            }
        }
    }
}
