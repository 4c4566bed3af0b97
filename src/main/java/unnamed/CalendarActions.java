/*
 * Bundles a deferred calendar action: a constructor captures a kind byte and five untyped objects,
 * and a() casts them to the types that kind needs and runs it. Kinds 1 to 3 share one pattern.
 * They fetch the conflict review for an id from the view model and require that the cached server
 * snapshot still matches the version and bytes the user reviewed. They rebuild the merged or
 * parsed result and check it field by field against what was shown. Only then do they write the
 * resolution to the pending-change store and start a sync, whose value a() returns. The other
 * kinds write MutableState values or stores and return UnitValue.a.
 */
package unnamed;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * The five fields mean different things per kind. 0 updates a PopupLayout. 1 to 3 apply a reviewed
 * conflict decision. 4 saves a login, 5 exports, 6 starts a background task, 7 clears states, 8
 * removes a template. Other kinds advance an import queue.
 */
public final class CalendarActions implements NoArgFunction {
    /**
     * Chooses the branch in a(). The template constructor fixes it at 8 and the other two take it
     * from their last argument, so the caller must pass objects of the types that kind casts to,
     * or a() fails with ClassCastException.
     */
    public final byte kind;
    public final Object source;
    public final Object id;
    public final Object data;
    public final Object name;
    public final Object payload;

    /**
     * Maps templateId to name, the template list state to id, the message state to data and the
     * pending-removal state to payload, matching the casts in the kind 8 branch.
     */
    public CalendarActions(EventTemplateStore templateStore, String templateId, MutableState templates, MutableState message, MutableState pendingRemoval) {
        this.kind = 8;
        this.source = templateStore;
        this.name = templateId;
        this.id = templates;
        this.data = message;
        this.payload = pendingRemoval;
    }

    /**
     * Used for kinds 1 to 3: content is the reviewed server version, bytes are the reviewed server
     * data and payload is the state shown in the review.
     */
    public CalendarActions(CalendarViewModel2 viewModel, UUID id, String content, byte[] bytes, Object payload, byte b) {
        this.kind = b;
        this.source = viewModel;
        this.id = id;
        this.name = content;
        this.data = bytes;
        this.payload = payload;
    }

    @Override // unnamed.ag0
    public final Object a() {
        byte kind = this.kind;
        Object source = this.source;
        Object id = this.id;
        Object data = this.data;
        Object name = this.name;
        Object payload = this.payload;
        Object result = null;
        switch (kind) {
            case 0:
                ((PopupLayout) source).updateParameters((NoArgFunction) id, (PopupProperties) data, (String) name, (LayoutDirection) payload);
                break;
            case 1: {
                CalendarViewModel2 viewModel = (CalendarViewModel2) source;
                UUID uuid = (UUID) id;
                String version = (String) name;
                byte[] reviewedData = (byte[]) data;
                CalendarEventState review = (CalendarEventState) payload;
                // The triple holds the queued mutation in e, the credentials and collection pair
                // in f, and the cached server resource in g.
                ValueTriple conflictReview = viewModel.findConflictReview(uuid, ChangeType.UPDATE);
                PendingDavMutation update = (PendingDavMutation) conflictReview.e;
                ValuePair connection = (ValuePair) conflictReview.f;
                CachedResource snapshot = (CachedResource) conflictReview.g;
                // The snapshot must still carry the exact version string and bytes the user
                // reviewed; if the server copy has moved on, nothing is merged or queued.
                if (snapshot.version.equals(version) && Arrays.equals(snapshot.data, reviewedData)) {
                    HttpClient httpClient = CalDavDiscovery.CLIENT;
                    CalendarSource2 account = CalDavDiscovery.buildSource((CalDavCredentials) connection.e, (DiscoveredCollection) connection.f);
                    byte[] remoteData = update.remoteData;
                    if (remoteData == null) {
                        Failures.stateError("Required value was null.");
                    } else {
                        byte[] localData = update.localData;
                        if (localData == null) {
                            Failures.stateError("Required value was null.");
                        } else {
                            // Merges again from the remote, local and snapshot bytes rather than
                            // reusing what was shown, so the check on the next line compares what
                            // would actually be written with the reviewed state.
                            MergedEvent resolved = ConflictResolver.resolve(remoteData, localData, snapshot.data, account);
                            // Only summary, start and end are checked for this kind, each with
                            // ObjectUtils.t against the reviewed state.
                            if (ObjectUtils.t(resolved.summary, review.summary) && ObjectUtils.t(resolved.start, review.start) && ObjectUtils.t(resolved.end, review.end)) {
                                PendingChangeStore store = viewModel.pendingChanges;
                                String remoteId = update.remoteId;
                                if (remoteId != null) {
                                    // The snapshot version and bytes are recorded as the server
                                    // base and the resolved bytes as the new content; the store is
                                    // updated before the sync call.
                                    store.resolveCalendarConflict(uuid, remoteId, snapshot.version, snapshot.data, resolved.data);
                                    CalendarSync calendarSync = CalendarSync.INSTANCE;
                                    // ValueMatcher gets tag 0 here, 1 for deletions and 2 for kind
                                    // 3; the sync result becomes the return value of a().
                                    result = CalendarSync.sync((CalDavCredentials) connection.e, viewModel.pendingChanges, 0, new ValueMatcher(viewModel, connection, (byte) 0), null, 44);
                                } else {
                                    Failures.stateError("Required value was null.");
                                }
                            } else {
                                Failures.stateError("Calendar changed after review");
                            }
                        }
                    }
                } else {
                    Failures.stateError("Calendar changed after review");
                }
                return result;
            }
            case 2: {
                CalendarViewModel2 viewModel = (CalendarViewModel2) source;
                UUID uuid = (UUID) id;
                String version = (String) name;
                byte[] reviewedData = (byte[]) data;
                CalendarTodoState review = (CalendarTodoState) payload;
                // Deletion review adds more checks to the snapshot test. The queued remote bytes
                // must equal the snapshot, and the snapshot must parse without errors to exactly
                // one event. That event's uid and summary, and the account's display name, must
                // pass ObjectUtils.t against the queued mutation and the reviewed state.
                ValueTriple conflictReview = viewModel.findConflictReview(uuid, ChangeType.DELETE);
                PendingDavMutation update = (PendingDavMutation) conflictReview.e;
                ValuePair connection = (ValuePair) conflictReview.f;
                CachedResource snapshot = (CachedResource) conflictReview.g;
                if (snapshot.version.equals(version) && Arrays.equals(snapshot.data, reviewedData)) {
                    byte[] remoteData = update.remoteData;
                    if (remoteData == null) {
                        Failures.stateError("Required value was null.");
                    } else if (!Arrays.equals(remoteData, snapshot.data)) {
                        Failures.stateError("Calendar item changed after review");
                    } else {
                        HttpClient httpClient = CalDavDiscovery.CLIENT;
                        CalendarSource2 account = CalDavDiscovery.buildSource((CalDavCredentials) connection.e, (DiscoveredCollection) connection.f);
                        ParseResult parsed = HomeAssistantUtils.parseCalendar(snapshot.data, account, null);
                        if (parsed.errorCount != 0 || parsed.events.size() != 1 || !ObjectUtils.t(((CalendarEvent) lo.x0(parsed.events)).uid, update.uid) || !ObjectUtils.t(((CalendarEvent) lo.x0(parsed.events)).summary, review.summary) || !ObjectUtils.t(account.displayName, review.calendarName)) {
                            Failures.stateError("Calendar item changed after review");
                        } else {
                            PendingChangeStore store = viewModel.pendingChanges;
                            String remoteId = update.remoteId;
                            if (remoteId == null) {
                                Failures.stateError("Required value was null.");
                            } else {
                                String serverVersion = snapshot.version;
                                byte[] serverData = snapshot.data;
                                store.getClass();
                                uuid.getClass();
                                // Reading, checking and rewriting the queue all happen under
                                // PendingChangeStore.calendarLock, so no other block holding that
                                // lock can change the queue between readQueue and writeQueue.
                                synchronized (PendingChangeStore.calendarLock) {
                                    List<PendingDavMutation> queue = store.readQueue();
                                    // Only a queued entry whose id occurs exactly once is taken.
                                    Iterator iterator = queue.iterator();
                                    PendingDavMutation queued = null;
                                    PendingDavMutation candidate = null;
                                    boolean found = false;
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            if (found) {
                                                queued = candidate;
                                            }
                                            break;
                                        }
                                        PendingDavMutation next = (PendingDavMutation) iterator.next();
                                        if (!ObjectUtils.t(next.id, uuid)) {
                                            continue;
                                        }
                                        // A second matching id breaks out while queued is still
                                        // null, so duplicates end like a missing entry. Example:
                                        // ids [x, y, x] looking for x set found at the first x and
                                        // break at the second, leaving queued null.
                                        if (found) {
                                            break;
                                        }
                                        found = true;
                                        candidate = next;
                                    }
                                    if (queued == null) {
                                        throw new IllegalStateException("Calendar conflict was removed");
                                    }
                                    // The queued entry must still be a DELETE in CONFLICT status
                                    // for the same remote id, with remote bytes equal to the
                                    // server bytes. StringUtils.m0 must be false for the server
                                    // version. The server data must be 1 to 524288 bytes long,
                                    // since 524289 is excluded.
                                    if (!(queued.changeType == ChangeType.DELETE && queued.status == MutationState.CONFLICT && ObjectUtils.t(queued.remoteId, remoteId)
                                            && queued.remoteData != null && Arrays.equals(queued.remoteData, serverData) && !StringUtils.m0(serverVersion)
                                            && serverData.length >= 1 && serverData.length < 524289)) {
                                        throw new IllegalArgumentException("Calendar item changed; keep or discard this removal");
                                    }
                                    // Rebuilds the queue in the same order, replacing each entry
                                    // that matches the id with a copy of the queued entry carrying
                                    // the server version and MutationState.QUEUED.
                                    ArrayList arrayList = new ArrayList(ListUtils.d0(queue));
                                    for (PendingDavMutation item : queue) {
                                        if (ObjectUtils.t(item.id, uuid)) {
                                            item = PendingDavMutation.copy(queued, serverVersion, null, MutationState.QUEUED, null, 863);
                                        }
                                        arrayList.add(item);
                                    }
                                    store.writeQueue(arrayList);
                                }
                                // The sync starts only after the lock is released.
                                CalendarSync calendarSync = CalendarSync.INSTANCE;
                                result = CalendarSync.sync((CalDavCredentials) connection.e, viewModel.pendingChanges, 0, new ValueMatcher(viewModel, connection, (byte) 1), null, 44);
                            }
                        }
                    }
                } else {
                    Failures.stateError("Calendar item changed after review");
                }
                return result;
            }
            case 3: {
                CalendarViewModel2 viewModel = (CalendarViewModel2) source;
                UUID uuid = (UUID) id;
                String version = (String) name;
                byte[] reviewedData = (byte[]) data;
                CalendarJournalState review = (CalendarJournalState) payload;
                // Same UPDATE review path as kind 1, but merged with ComposeHelpers.mergeEvent and
                // checked on more fields.
                ValueTriple conflictReview = viewModel.findConflictReview(uuid, ChangeType.UPDATE);
                PendingDavMutation update = (PendingDavMutation) conflictReview.e;
                ValuePair connection = (ValuePair) conflictReview.f;
                CachedResource snapshot = (CachedResource) conflictReview.g;
                if (snapshot.version.equals(version) && Arrays.equals(snapshot.data, reviewedData)) {
                    HttpClient httpClient = CalDavDiscovery.CLIENT;
                    CalendarSource2 account = CalDavDiscovery.buildSource((CalDavCredentials) connection.e, (DiscoveredCollection) connection.f);
                    byte[] remoteData = update.remoteData;
                    if (remoteData == null) {
                        Failures.stateError("Required value was null.");
                    } else {
                        byte[] localData = update.localData;
                        if (localData == null) {
                            Failures.stateError("Required value was null.");
                        } else {
                            MergedEvent merged = ComposeHelpers.mergeEvent(remoteData, localData, snapshot.data, account);
                            // Calendar name, summary, start, end, location, description, status
                            // and recurrence must all pass ObjectUtils.t against the reviewed
                            // state; any mismatch rejects the resolution.
                            if (!ObjectUtils.t(account.displayName, review.calendarName) || !ObjectUtils.t(merged.summary, review.summary) || !ObjectUtils.t(merged.start, review.start) || !ObjectUtils.t(merged.end, review.end) || !ObjectUtils.t(merged.location, review.location) || !ObjectUtils.t(merged.description, review.description) || !ObjectUtils.t(merged.status, review.status) || !ObjectUtils.t(merged.recurrence, review.recurrence)) {
                                Failures.stateError("Calendar changed after review");
                            } else {
                                PendingChangeStore store = viewModel.pendingChanges;
                                String remoteId = update.remoteId;
                                if (remoteId != null) {
                                    String serverVersion = snapshot.version;
                                    byte[] mergedData = merged.data;
                                    store.getClass();
                                    uuid.getClass();
                                    store.resolveCalendarConflict(uuid, remoteId, serverVersion, snapshot.data, mergedData);
                                    CalendarSync calendarSync = CalendarSync.INSTANCE;
                                    result = CalendarSync.sync((CalDavCredentials) connection.e, viewModel.pendingChanges, 0, new ValueMatcher(viewModel, connection, (byte) 2), null, 44);
                                } else {
                                    Failures.stateError("Required value was null.");
                                }
                            }
                        }
                    }
                } else {
                    Failures.stateError("Calendar changed after review");
                }
                return result;
            }
            case 4: {
                CalendarViewModel2 viewModel = (CalendarViewModel2) source;
                AccountKind accountKind = (AccountKind) id;
                CalendarListResult server = (CalendarListResult) data;
                String userName = (String) name;
                String secret = (String) payload;
                CalendarStore store = viewModel.credentialStore;
                String address = server.address;
                // The user name goes through StringUtils.E0 for both matching and storage, while
                // the secret is stored exactly as passed.
                String trimmed = StringUtils.E0(userName).toString();
                store.getClass();
                trimmed.getClass();
                Iterable saved = store.load();
                CalDavCredentials existing = null;
                // The first saved entry with the same kind, address and processed user name
                // supplies the id to keep.
                for (Object item : saved) {
                    CalDavCredentials credentials = (CalDavCredentials) item;
                    if (credentials.kind == accountKind && credentials.address.equals(address) && credentials.userName.equals(trimmed)) {
                        existing = credentials;
                        break;
                    }
                }
                ArrayList remaining = new ArrayList();
                // Every entry matching those three fields is dropped, not only the first. Example:
                // saved entries with ids "1" and "2" for the same account both leave the list, and
                // the new entry reuses "1".
                for (Object item : saved) {
                    CalDavCredentials credentials = (CalDavCredentials) item;
                    if (credentials.kind == accountKind && credentials.address.equals(address) && credentials.userName.equals(trimmed)) {
                        continue;
                    }
                    remaining.add(item);
                }
                String credentialId;
                if (existing != null) {
                    credentialId = existing.id;
                } else {
                    // A login with no matching entry gets a random UUID string as its id.
                    credentialId = UUID.randomUUID().toString();
                    credentialId.getClass();
                }
                // The list to save comes from lo.w0 applied to the remaining entries and the new
                // credentials, whose address is server.address.
                store.save(lo.w0(remaining, new CalDavCredentials(credentialId, accountKind, address, trimmed, secret)));
                return UnitValue.a;
            }
            case 5: {
                CalendarEvent calendarEvent = (CalendarEvent) source;
                PickerLauncher launcher = (PickerLauncher) id;
                ((MutableState) data).setValue(Boolean.FALSE);
                // The data flag was set to false just above, before this try, so it is cleared
                // whether or not the export succeeds.
                try {
                    DateTimeFormatter dateTimeFormatter = IcsWriter.dateFormat;
                    UUID randomUUID = UUID.randomUUID();
                    randomUUID.getClass();
                    ((MutableState) name).setValue(IcsWriter.write(ComposeHelpers.G(calendarEvent), ComposeHelpers.G(randomUUID), Instant.now()));
                    // The ICS text is stored in the name state before launcher.d0 is called with
                    // the file name; any Exception from writing or launching puts the error text
                    // in the payload state instead.
                    launcher.d0("ham-event.ics");
                } catch (Exception unused) {
                    ((MutableState) payload).setValue("This event could not be exported.");
                }
                return UnitValue.a;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) source;
                MutableState busy = (MutableState) id;
                MutableState message = (MutableState) data;
                Context context = (Context) name;
                OneArgFunction onDone = (OneArgFunction) payload;
                // Busy is set and the message cleared before launching, and the same two states
                // are handed to BackgroundTask along with the context and the onDone callback.
                busy.setValue(Boolean.TRUE);
                message.setValue("");
                CoroutineLauncher.L(scope, null, null, new BackgroundTask(context, onDone, message, busy, null, (byte) 6), 3);
                return UnitValue.a;
            }
            // Resets five states: source, name and payload to null, id to 0, and data through
            // CalendarScreens.setFlag with false.
            case 7:
                ((MutableState) source).setValue(null);
                ((MutableState) id).setValue(0);
                CalendarScreens.setFlag((MutableState) data, false);
                ((MutableState) name).setValue(null);
                ((MutableState) payload).setValue(null);
                return UnitValue.a;
            case 8: {
                EventTemplateStore templateStore = (EventTemplateStore) source;
                String templateId = (String) name;
                MutableState templates = (MutableState) id;
                MutableState message = (MutableState) data;
                MutableState pendingRemoval = (MutableState) payload;
                // Load, filter and save run in one try; a Throwable from any of them becomes a
                // Failure, and the template list state is then left unchanged.
                try {
                    templateStore.getClass();
                    Iterable stored = templateStore.load();
                    ArrayList kept = new ArrayList();
                    for (Object item : stored) {
                        // Every template with that id is dropped; if none matches, the same list
                        // is saved again.
                        if (!((EventTemplate) item).id.equals(templateId)) {
                            kept.add(item);
                        }
                    }
                    templateStore.save(kept);
                    // The list shown comes from a fresh load after saving, not from the filtered
                    // list.
                    result = templateStore.load();
                } catch (Throwable error) {
                    result = new Failure(error);
                }
                if (!(result instanceof Failure)) {
                    templates.setValue((List) result);
                    message.setValue("");
                }
                // The error message is shown when gz1.a gives a non-null value for the result.
                if (gz1.a(result) != null) {
                    message.setValue("Could not remove this event template.");
                }
                // The pending removal is cleared on both success and failure.
                pendingRemoval.setValue(null);
                return UnitValue.a;
            }
            default: {
                IcsImportDraft icsImportDraft = (IcsImportDraft) source;
                MutableState drafts = (MutableState) id;
                MutableState position = (MutableState) data;
                MutableState selected = (MutableState) name;
                MutableState pending = (MutableState) payload;
                List list = (List) drafts.getValue();
                // Advances only when the draft that lo.o0 gives for the current position passes
                // ObjectUtils.t against this draft; with a null drafts list, null is compared
                // instead.
                if (ObjectUtils.t(list != null ? (IcsImportDraft) lo.o0(((Number) position.getValue()).intValue(), list) : null, icsImportDraft)) {
                    position.setValue(Integer.valueOf(((Number) position.getValue()).intValue() + 1));
                    // Reaching the end resets all four states. Example: three drafts at position 2
                    // advance to 3, which is not below 3, so drafts, selected and pending become
                    // null and position 0.
                    if (((Number) position.getValue()).intValue() >= list.size()) {
                        drafts.setValue(null);
                        position.setValue(0);
                        selected.setValue(null);
                        pending.setValue(null);
                    }
                }
                return UnitValue.a;
            }
        }
        return UnitValue.a;
    }

    /**
     * Constructor for the remaining kinds; it stores arguments in the order source, id, data,
     * name, payload, unlike the conflict constructor, which takes name before data.
     */
    public CalendarActions(Object source, Object id, Object data, Object name, Object payload, byte b) {
        this.kind = b;
        this.source = source;
        this.id = id;
        this.data = data;
        this.name = name;
        this.payload = payload;
    }
}
