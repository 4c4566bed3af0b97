/*
 * Runs one of fourteen background jobs chosen by kind, as a restartable coroutine body. invoke
 * builds a fresh copy through create, passing the scope and completion, then runs that copy's
 * invokeSuspend with a unit result. The constructors spread each job's inputs over first, second
 * and target, and create reads them back with the casts that kind expects. A kind, its constructor
 * and its create branch must therefore agree on which slot holds what. The jobs rewrite stored
 * calendar entries, save preferences, cancel reminders and work, resolve backup values, write a
 * file, relay events, read statuses and send a pairing request.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SyncTask extends SuspendLambda implements TwoArgFunction {
    // selects which of the task bodies below runs
    public final byte kind;
    /**
     * Main input of the job: a view model, context, option, byte array, sink, request or state,
     * depending on kind.
     */
    public final Object target;
    /**
     * Holds a list, key, agenda, context or config for most kinds; for kinds 5, 7, 8 and 10 create
     * fills it with the scope instead.
     */
    public Object first;
    public Object second;

    /**
     * Kind 12 task: target is the context and first is the source list; create later stores the
     * scope in second.
     */
    public SyncTask(Context context, List sources, Continuation completion) {
        super(2, completion);
        this.kind = 12;
        this.target = context;
        this.first = sources;
    }

    /**
     * Used by kinds 1, 2, 4 and 6, whose bodies cast target to a CalendarViewModel and read their
     * two inputs from first and second.
     */
    public SyncTask(CalendarViewModel2 viewModel, Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.target = viewModel;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by kinds 5, 7, 8 and 10, which leave first empty so create can put the scope there.
     */
    public SyncTask(Object second, Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.second = second;
        this.target = target;
    }

    /**
     * Used by kinds 0, 9, 11 and the default kind 13, which need all three slots for their own
     * inputs and keep no scope.
     */
    public SyncTask(Object first, Object second, Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.target = target;
    }

    /**
     * Kind 3 task: first holds the sources and target holds the view model; create stores the
     * scope in second.
     */
    public SyncTask(List sources, CalendarViewModel2 viewModel, Continuation completion) {
        super(2, completion);
        this.kind = 3;
        this.first = sources;
        this.target = viewModel;
    }

    /**
     * Starts a run by casting the untyped scope and completion and letting a fresh task from
     * create do the work. Kinds 0 to 5 discard what invokeSuspend returns and always report unit.
     * Kinds 6 and above hand back the job's own value, such as a Boolean, a result wrapper, a map
     * or a pair.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        byte kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        CoroutineScope taskScope = (CoroutineScope)scope;
        Continuation continuation = (Continuation)completion;
        switch(kind) {
            case 0: {
                ((SyncTask)this.create(continuation, taskScope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((SyncTask)this.create(continuation, taskScope)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((SyncTask)this.create(continuation, taskScope)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((SyncTask)this.create(continuation, taskScope)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((SyncTask)this.create(continuation, taskScope)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((SyncTask)this.create(continuation, taskScope)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                return ((SyncTask)this.create(continuation, taskScope)).invokeSuspend(unit);
            }
            case 7: {
                return ((SyncTask)this.create(continuation, taskScope)).invokeSuspend(unit);
            }
            case 8: {
                return ((SyncTask)this.create(continuation, taskScope)).invokeSuspend(unit);
            }
            case 9: {
                return ((SyncTask)this.create(continuation, taskScope)).invokeSuspend(unit);
            }
            case 10: {
                return ((SyncTask)this.create(continuation, taskScope)).invokeSuspend(unit);
            }
            case 11: {
                return ((SyncTask)this.create(continuation, taskScope)).invokeSuspend(unit);
            }
            case 12: {
                return ((SyncTask)this.create(continuation, taskScope)).invokeSuspend(unit);
            }
            default: {
                return ((SyncTask)this.create(continuation, taskScope)).invokeSuspend(unit);
            }
        }
    }

    /**
     * Copies this task's inputs into a new task bound to the given completion, so every run starts
     * from clean fields. Only kinds 3, 5, 7, 8, 10 and 12 keep the scope argument, placing it in
     * whichever slot their constructor left free. The default branch always builds kind 13.
     */
    @Override
    public final Continuation create(Continuation completion, Object scope) {
        Object first = this.first;
        switch(this.kind) {
            case 0: {
                return new SyncTask(((List)first), ((List)this.second), ((CalendarViewModel2)this.target), completion, (byte) 0);
            }
            case 1: {
                return new SyncTask(((CalendarViewModel2)this.target), ((String)first), ((CalendarPreferences)this.second), completion, (byte) 1);
            }
            case 2: {
                return new SyncTask(((CalendarViewModel2)this.target), ((String)first), ((Set)this.second), completion, (byte) 2);
            }
            case 3: {
                SyncTask task = new SyncTask(((List)first), ((CalendarViewModel2)this.target), completion);
                task.second = scope;
                return task;
            }
            case 4: {
                return new SyncTask(((CalendarViewModel2)this.target), ((CachedAgenda)first), ((LocalDate)this.second), completion, (byte) 4);
            }
            case 5: {
                SyncTask task = new SyncTask(((ArrayList)this.second), ((CalendarViewModel2)this.target), completion, (byte) 5);
                task.first = scope;
                return task;
            }
            case 6: {
                return new SyncTask(((CalendarViewModel2)this.target), ((ArrayList)first), ((SyncSource)this.second), completion, (byte) 6);
            }
            case 7: {
                SyncTask task = new SyncTask(((LocalTaskStore)this.second), ((BackupData)this.target), completion, (byte) 7);
                task.first = scope;
                return task;
            }
            case 8: {
                SyncTask task = new SyncTask(((EventTemplateStore)this.second), ((BackupData)this.target), completion, (byte) 8);
                task.first = scope;
                return task;
            }
            case 9: {
                return new SyncTask(((Context)first), ((Uri)this.second), ((byte[])this.target), completion, (byte) 9);
            }
            case 10: {
                SyncTask task = new SyncTask(((PointerInputScope)this.second), ((DragObserver)this.target), completion, (byte) 10);
                task.first = scope;
                return task;
            }
            case 11: {
                return new SyncTask(((AndroidCalendarStore)first), ((CalendarSource2)this.second), ((CalendarEvent)this.target), completion, (byte) 11);
            }
            case 12: {
                SyncTask task = new SyncTask(((Context)this.target), ((List)first), completion);
                task.second = scope;
                return task;
            }
            default: {
                return new SyncTask(((ClientConfig)first), ((MutableState)this.second), ((MutableState)this.target), completion, (byte) 13);
            }
        }
    }

    /**
     * Runs the body for this kind once throwOnFailure has checked the incoming result. Any
     * Throwable from a body leaves through sneakyThrow unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch(this.kind) {
                case 0: {
                    ResultChecks.throwOnFailure(result);
                    // First pass: for every (ownerKey, keptKeys) pair, drop that owner's stored
                    // entries whose entryKey is not in keptKeys, and leave other owners alone.
                    // Example: owner A with keys {x}, against stored A/x, A/y and B/y, leaves A/x
                    // and B/y.
                    for(Object item: ((Iterable)this.first)) {
                        String ownerKey = (String)((ValuePair)item).first;
                        Set keptKeys = (Set)((ValuePair)item).second;
                        CalendarCache database = ((CalendarViewModel2)this.target).database;
                        database.getClass();
                        ownerKey.getClass();
                        keptKeys.getClass();
                        // Reading, filtering and writing back all happen under database.lock, so
                        // no other holder of that lock can change entries between readAll and
                        // writeAll.
                        synchronized(database.lock) {
                            Iterable entries = database.readAll();
                            ArrayList kept = new ArrayList();
                            for(Object entry: entries) {
                                CalendarResponse stored = (CalendarResponse)entry;
                                if(!stored.ownerKey.equals(ownerKey) || keptKeys.contains(stored.entryKey)) {
                                    kept.add(entry);
                                }
                            }
                            database.writeAll(kept);
                        }
                    }
                    // Second pass: for every (ownerKey, entryKey, payloads) triple, all entries
                    // with that exact owner and entry key are replaced by new entries built from
                    // the payloads.
                    for(Object item: ((Iterable)this.second)) {
                        List payloads = (List)((ValueTriple)item).third;
                        String entryKey = (String)((ValueTriple)item).second;
                        String ownerKey = (String)((ValueTriple)item).first;
                        CalendarCache database = ((CalendarViewModel2)this.target).database;
                        database.getClass();
                        ownerKey.getClass();
                        entryKey.getClass();
                        payloads.getClass();
                        synchronized(database.lock) {
                            boolean valid;
                            if(!StringUtils.isBlank(ownerKey)) {
                                valid = !StringUtils.isBlank(entryKey);
                            }
                            else {
                                valid = false;
                            }
                            // A blank owner or entry key throws here and ends the whole job; pairs
                            // and triples handled before it stay written.
                            if(!valid) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            Iterable entries = database.readAll();
                            ArrayList kept = new ArrayList();
                            for(Object entry: entries) {
                                CalendarResponse stored = (CalendarResponse)entry;
                                if(!stored.ownerKey.equals(ownerKey) || !stored.entryKey.equals(entryKey)) {
                                    kept.add(entry);
                                }
                            }
                            ArrayList accepted = new ArrayList();
                            // Payloads outside the range are skipped rather than rejected. With
                            // lengths 0, 524288 and 524289, only the middle one becomes an entry,
                            // and an empty payload list simply deletes the old entries.
                            for(Object payload: payloads) {
                                int length = ((CachedResource)payload).data.length;
                                // keep payloads of 1 byte up to 512 KiB
                                if(1 <= length && length < 0x80001) {
                                    accepted.add(payload);
                                }
                            }
                            ArrayList created = new ArrayList(CollectionUtils.sizeOrDefault(accepted));
                            int count = accepted.size();
                            for(int index = 0; index < count; ++index) {
                                CachedResource payload = (CachedResource)accepted.get(index);
                                created.add(new CalendarResponse(ownerKey, entryKey, payload.key, payload.kind, payload.stamp, payload.data));
                            }
                            // Unrelated entries come first and the replacements follow in payload
                            // order.
                            database.writeAll(ListUtils.concat(kept, created));
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    ResultChecks.throwOnFailure(result);
                    ((CalendarViewModel2)this.target).calendarPrefs.saveCalendarSettings(((String)this.first), ((CalendarPreferences)this.second));
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    ResultChecks.throwOnFailure(result);
                    CalendarViewModel2 viewModel = (CalendarViewModel2)this.target;
                    CalendarStore prefs = viewModel.calendarPrefs;
                    String accountKey = (String)this.first;
                    Set identities = (Set)this.second;
                    // A blank account key skips saving the identity set but still clears the
                    // pending flag. A failed commit of either write is reported, and the job then
                    // returns null instead of unit.
                    if(StringUtils.isBlank(accountKey)
                            || prefs.preferences.edit().putStringSet(CalendarStore.keyPrefix(accountKey).concat("known_ha"), ListUtils.toSet(identities)).commit()) {
                        if(viewModel.calendarPrefs.preferences.edit().putBoolean("ha_legacy_session_pending", false).commit()) {
                            return UnitValue.INSTANCE;
                        }
                        Failures.reportError("Could not complete Home Assistant calendar migration");
                        return null;
                    }
                    Failures.reportError("Could not save Home Assistant calendar identities");
                    return null;
                }
                case 3: {
                    ResultChecks.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope)this.second;
                    List sources = (List)this.first;
                    // Reminder cancellation and each per-source work cancellation are tried
                    // separately with their failures ignored, so one failing source does not stop
                    // the rest.
                    try {
                        new ReminderScheduler(((CalendarViewModel2)this.target).context).cancelForDates(sources);
                    }
                    catch(Throwable ignored) {
                    }
                    for(Object item: sources) {
                        CalendarSource2 source = (CalendarSource2)item;
                        try {
                            ((CalendarViewModel2)this.target).workScheduler.cancel(source.id);
                        }
                        catch(Throwable ignored) {
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    ResultChecks.throwOnFailure(result);
                    ((CalendarViewModel2)this.target).syncLock.update(((CalendarViewModel2)this.target).snapshot(), ((CachedAgenda)this.first), ((LocalDate)this.second));
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    CoroutineScope scope = (CoroutineScope)this.first;
                    ResultChecks.throwOnFailure(result);
                    // Same steps as kind 3, except the sources are read from second because first
                    // holds the scope.
                    try {
                        new ReminderScheduler(((CalendarViewModel2)this.target).context).cancelForDates(((ArrayList)this.second));
                    }
                    catch(Throwable ignored) {
                    }
                    for(Object item: ((ArrayList)this.second)) {
                        CalendarSource2 source = (CalendarSource2)item;
                        try {
                            ((CalendarViewModel2)this.target).workScheduler.cancel(source.id);
                        }
                        catch(Throwable ignored) {
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    ResultChecks.throwOnFailure(result);
                    // Kinds 6 and 11 return the delegate's value directly, and invoke passes it on
                    // to its caller unchanged.
                    return ((CalendarViewModel2)this.target).sourceSync.sync(((ArrayList)this.first), ((SyncSource)this.second));
                }
                case 7: {
                    CoroutineScope scope = (CoroutineScope)this.first;
                    ResultChecks.throwOnFailure(result);
                    Object outcome;
                    // A failure in resolve is caught and wrapped, so the caller gets a
                    // KotlinResult holding either the count or a ResultFailure instead of an
                    // exception.
                    try {
                        int count = ((LocalTaskStore)this.second).resolve(((BackupData)this.target).sourceKey);
                        outcome = new Integer(count);
                    }
                    catch(Throwable failure) {
                        outcome = new Failure(failure);
                    }
                    return new KotlinResult(outcome);
                }
                case 8: {
                    CoroutineScope scope = (CoroutineScope)this.first;
                    ResultChecks.throwOnFailure(result);
                    Object outcome;
                    try {
                        // Same shape as kind 7, but resolves the option's passphraseKey through
                        // the BackupPassphrase.
                        int count = ((EventTemplateStore)this.second).resolve(((BackupData)this.target).passphraseKey);
                        outcome = new Integer(count);
                    }
                    catch(Throwable failure) {
                        outcome = new Failure(failure);
                    }
                    return new KotlinResult(outcome);
                }
                case 9: {
                    byte[] data = (byte[])this.target;
                    ResultChecks.throwOnFailure(result);
                    try {
                        // Opens the Uri in write mode. A null stream becomes an
                        // IllegalStateException, which the catch below maps to FALSE along with
                        // any other Exception.
                        OutputStream stream = ((Context)this.first).getContentResolver().openOutputStream(((Uri)this.second), "w");
                        if(stream != null) {
                            try {
                                stream.write(data);
                                stream.flush();
                            }
                            catch(Throwable failure) {
                                // A write or flush failure closes the stream with that failure
                                // attached and then rethrows it, so it reaches the outer catch and
                                // yields FALSE.
                                try {
                                    throw failure;
                                }
                                catch(Throwable rethrown) {
                                    CloseUtilsKt.closeFinally(stream, failure);
                                    throw rethrown;
                                }
                            }
                            stream.close();
                            return Boolean.TRUE;
                        }
                        throw new IllegalStateException("Cannot open selected file");
                    }
                    catch(Exception ignored) {
                        return Boolean.FALSE;
                    }
                    finally {
                        // The byte array is zeroed however the block ends, whether it returns TRUE
                        // or FALSE or throws an Error, so the caller's buffer does not keep its
                        // contents after this job.
                        Arrays.fill(data, 0, data.length, ((byte)0));
                    }
                }
                case 10: {
                    ResultChecks.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope)this.first;
                    // Starts two RelayTask jobs, of kinds 1 and 2, over the same source and sink
                    // in the stored scope. Only the second launch's return value goes back to the
                    // caller.
                    CoroutineLauncher.launch$default(scope, null, CoroutineStart.UNDISPATCHED, new TextDragGestureTask(((PointerInputScope)this.second), ((DragObserver)this.target), null, (byte) 1), 1);
                    return CoroutineLauncher.launch$default(scope, null, CoroutineStart.UNDISPATCHED, new TextDragGestureTask(((PointerInputScope)this.second), ((DragObserver)this.target), null, (byte) 2), 1);
                }
                case 11: {
                    ResultChecks.throwOnFailure(result);
                    return ((AndroidCalendarStore)this.first).fetch(((CalendarSource2)this.second), ((CalendarEvent)this.target));
                }
                case 12: {
                    CoroutineScope scope = (CoroutineScope)this.second;
                    ResultChecks.throwOnFailure(result);
                    Object readStates;
                    try {
                        CalendarStore prefs = new CalendarStore(((Context)this.target), (byte) 0);
                        // The map is sized from the list size through mapCapacity, with a floor of
                        // 16. If the sources repeat an id, the later status overwrites the earlier
                        // one while the key keeps its first position.
                        int capacity = PlatformUtils.mapCapacity(CollectionUtils.sizeOrDefault(((List)this.first)));
                        if(capacity < 16) {
                            capacity = 16;
                        }
                        LinkedHashMap statuses = new LinkedHashMap(capacity);
                        readStates = statuses;
                        for(Object item: ((List)this.first)) {
                            String id = ((CalendarSource2)item).id;
                            statuses.put(id, prefs.getReadStatus(id));
                        }
                    }
                    catch(Throwable failure) {
                        readStates = new Failure(failure);
                    }
                    // Any failure while reading replaces the whole map with EMPTY, so callers get
                    // either every status or none, never a partial map.
                    if(readStates instanceof Failure) {
                        readStates = EmptyMapHolder.EMPTY;
                    }
                    return readStates;
                }
                default: {
                    ResultChecks.throwOnFailure(result);
                    // Default kind, a pairing request. The fingerprint is the first 16 hex
                    // characters of the SHA-256 digest of the device's public key PEM, which
                    // covers the first 8 of the 32 digest bytes.
                    String publicKey = new DeviceKeyManager().getPublicKeyPem();
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    byte[] keyBytes = publicKey.getBytes(CharsetHolder.DEFAULT);
                    keyBytes.getClass();
                    byte[] hash = digest.digest(keyBytes);
                    hash.getClass();
                    StringBuilder builder = new StringBuilder();
                    builder.append("");
                    int appended = 0;
                    for(int index = 0; index < hash.length; ++index) {
                        byte value = hash[index];
                        if(++appended > 1) {
                            builder.append("");
                        }
                        // %02x turns each byte, negative ones included, into exactly two lowercase
                        // hex digits, so the 32-byte digest yields 64 characters before take keeps
                        // 16.
                        builder.append(String.format("%02x", value));
                    }
                    builder.append("");
                    String fingerprint = StringUtils.take(builder.toString(), 16);
                    SyncApiClient client = new SyncApiClient(((ClientConfig)this.first));
                    String code = StringUtils.trim(((String)((MutableState)this.second).getValue())).toString();
                    String label = StringUtils.trim(((String)((MutableState)this.target).getValue())).toString();
                    code.getClass();
                    label.getClass();
                    // The label must be non-blank and at most 80 characters after trimming.
                    // Otherwise the problem is reported and null is returned before any request is
                    // sent.
                    if(!StringUtils.isBlank(label) && label.length() <= 80) {
                        // The body carries the trimmed code, the PEM from the client's key manager
                        // and the label. The returned pair holds the server's request_id together
                        // with the fingerprint computed above.
                        String requestId = SyncApiClient.request(client, "/v1/pair/request", new JSONObject().put("code", code).put("public_key", ((DeviceKeyManager)client.keyManager).getPublicKeyPem()).put("label", label), null, null, 12).getString("request_id");
                        requestId.getClass();
                        return new ValuePair(requestId, fingerprint);
                    }
                    Failures.reportInvalid("Failed requirement.");
                    return null;
                }
            }
        }
        catch(Throwable thrown) {
            // Every Throwable, checked ones included such as a failed digest lookup, is rethrown
            // as it is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
