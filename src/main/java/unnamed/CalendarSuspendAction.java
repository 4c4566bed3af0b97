/*
 * Runs one of fifteen background jobs picked by stateIndex: starting two sync coroutines, CalDAV
 * calendar-home discovery, checking a calendar feed, editing an event's description and location
 * or its reminders through the Android Calendar provider, classifying pending conflict records,
 * clearing an account, encrypting a backup, and loading templates or reminder records. Control
 * enters through i, which asks t for a fresh copy bound to the completion and then calls v on that
 * copy. The first, second, third and receiver fields carry each job's inputs from t into v.
 * Several jobs end a failed step with a message through lc and a null result, while others capture
 * exceptions as values.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

// Coroutine body shared by several calendar, CalDAV, reminder and backup actions;
// stateIndex selects which action runs.
public final class CalendarSuspendAction extends af2 implements pg0 {
    /**
     * Selects the branch in i, t and v. Values 0 to 13 each have their own case. Any other value
     * falls to default, and t rebuilds that copy with index 14, so later copies stay in default.
     */
    public final byte stateIndex;
    /**
     * These three hold the job's inputs, and their runtime types depend on stateIndex; they are
     * known only through the casts in t. For index 11, for example, third holds the reminder
     * offset in minutes as an Integer.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Not final because t assigns it after construction for indexes 0, 4, 7, 8, 9 and default,
     * using the value argument t receives, which v then reads as the scope. The other indexes pass
     * their receiver through the six-argument constructor instead.
     */
    public Object receiver;

    /**
     * Used by t for indexes 1, 2, 3, 5, 6 and 10 to 13, which carry the current receiver into the
     * copy. The fields are set before super(2, continuation) runs.
     */
    public CalendarSuspendAction(Object receiver, Object first, Object second, Object third, aw continuation, byte stateIndex) {
        this.stateIndex = stateIndex;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
        super(2, continuation);
    }

    /**
     * Leaves receiver null, and each caller inside t assigns it right after construction.
     */
    public CalendarSuspendAction(Object first, Object second, Object third, aw continuation, byte stateIndex) {
        this.stateIndex = stateIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        super(2, continuation);
    }

    /**
     * Casts its arguments to the scope and completion, asks t for a fresh copy bound to that
     * completion, and runs v on the copy with vp2.a as the incoming result. Indexes 0, 3, 12 and
     * default ignore v's value and return vp2.a, so for index 3 a null from v is replaced by
     * vp2.a. Every other index returns v's value unchanged.
     */
    @Override
    public final Object i(Object scopeArg, Object completionArg) {
        byte index = this.stateIndex;
        vp2 unit = vp2.a;
        ix scope = (ix) scopeArg;
        aw completion = (aw) completionArg;
        switch (index) {
            case 0:
                ((CalendarSuspendAction) t(completion, scope)).v(unit);
                return unit;
            case 1:
                return ((CalendarSuspendAction) t(completion, scope)).v(unit);
            case 2:
                return ((CalendarSuspendAction) t(completion, scope)).v(unit);
            case 3:
                ((CalendarSuspendAction) t(completion, scope)).v(unit);
                return unit;
            case 4:
                return ((CalendarSuspendAction) t(completion, scope)).v(unit);
            case 5:
                return ((CalendarSuspendAction) t(completion, scope)).v(unit);
            case 6:
                return ((CalendarSuspendAction) t(completion, scope)).v(unit);
            case 7:
                return ((CalendarSuspendAction) t(completion, scope)).v(unit);
            case 8:
                return ((CalendarSuspendAction) t(completion, scope)).v(unit);
            case 9:
                return ((CalendarSuspendAction) t(completion, scope)).v(unit);
            case 10:
                return ((CalendarSuspendAction) t(completion, scope)).v(unit);
            case 11:
                return ((CalendarSuspendAction) t(completion, scope)).v(unit);
            case 12:
                ((CalendarSuspendAction) t(completion, scope)).v(unit);
                return unit;
            case 13:
                return ((CalendarSuspendAction) t(completion, scope)).v(unit);
            default:
                ((CalendarSuspendAction) t(completion, scope)).v(unit);
                return unit;
        }
    }

    /**
     * Builds a new instance with the same index and the same first, second and third values, bound
     * to the given completion. Where the job needs the launching scope (indexes 0, 4, 7, 8, 9 and
     * default), value is stored into the new receiver. Otherwise value is ignored and
     * this.receiver is copied.
     */
    @Override
    public final aw t(aw completion, Object value) {
        byte index = this.stateIndex;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (index) {
            case 0: {
                CalendarSuspendAction action = new CalendarSuspendAction((xq1) first, (CalendarSource) second, (SyncTarget) third, completion, (byte) 0);
                action.receiver = value;
                return action;
            }
            case 1:
                return new CalendarSuspendAction((CalDavServer) this.receiver, (String) first, (String) second, (String) third, completion, (byte) 1);
            case 2:
                return new CalendarSuspendAction((String) this.receiver, (String) first, (String) second, (String) third, completion, (byte) 2);
            case 3:
                return new CalendarSuspendAction((CalendarViewModel) this.receiver, (CalendarAccount) first, (CalendarEvent) second, (EventDetails) third, completion, (byte) 3);
            case 4: {
                CalendarSuspendAction action = new CalendarSuspendAction((CalendarViewModel) first, (LinkedHashSet) second, (Map) third, completion, (byte) 4);
                action.receiver = value;
                return action;
            }
            case 5:
                return new CalendarSuspendAction((CalendarViewModel) this.receiver, (jx1) first, (DateRange) second, (Set) third, completion, (byte) 5);
            case 6:
                return new CalendarSuspendAction((CalendarHandle) this.receiver, (DiscoveredCollection) first, (CalendarAccount) second, (DateRange) third, completion, (byte) 6);
            case 7: {
                CalendarSuspendAction action = new CalendarSuspendAction((CalendarViewModel) first, (List) second, (DateRange) third, completion, (byte) 7);
                action.receiver = value;
                return action;
            }
            case 8: {
                CalendarSuspendAction action = new CalendarSuspendAction((CalendarViewModel) first, (ArrayList) second, (String) third, completion, (byte) 8);
                action.receiver = value;
                return action;
            }
            case 9: {
                CalendarSuspendAction action = new CalendarSuspendAction((LocalTaskStore) first, (TemplateStore) second, (char[]) third, completion, (byte) 9);
                action.receiver = value;
                return action;
            }
            case 10:
                return new CalendarSuspendAction((CalendarHelper) this.receiver, (CalendarAccount) first, (CalendarEvent) second, (FormData) third, completion, (byte) 10);
            case 11:
                return new CalendarSuspendAction((CalendarHelper) this.receiver, (CalendarAccount) first, (CalendarEvent) second, (Integer) third, completion, (byte) 11);
            case 12:
                return new CalendarSuspendAction((Uri) this.receiver, (Anchor) first, (pe1) second, (pe1) third, completion, (byte) 12);
            case 13:
                return new CalendarSuspendAction((EncryptedReminderStore) this.receiver, (Reminder) first, (ReminderAlarmScheduler) second, (String) third, completion, (byte) 13);
            // Any index above 13 lands here, and the copy is tagged 14, which v also handles in
            // its default branch.
            default: {
                CalendarSuspendAction action = new CalendarSuspendAction((TemplateStore) first, (pe1) second, (pe1) third, completion, (byte) 14);
                action.receiver = value;
                return action;
            }
        }
    }

    /**
     * Dispatches on stateIndex. Every branch calls ResultUtils.throwOnFailure on result before its
     * own work; the branches for 4, 7, 8, 9 and default read receiver just before that call.
     * outcome starts as vp2.a and is returned, replaced or wrapped by several branches.
     */
    @Override
    public final Object v(Object result) {
        byte index = this.stateIndex;
        Object outcome = vp2.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (index) {
            // Starts two coroutines in the receiver scope with lx.UNDISPATCHED: a HomeSyncWorker
            // over host and calendarSource, then a SyncObserver over host and syncTarget. Neither
            // launch result is kept, and vp2.a is returned right after both calls.
            case 0: {
                ResultUtils.throwOnFailure(result);
                ix scope = (ix) this.receiver;
                xq1 host = (xq1) first;
                CalendarSource calendarSource = (CalendarSource) second;
                HomeSyncWorker worker = new HomeSyncWorker(host, calendarSource, null, (byte) 0);
                lx start = lx.UNDISPATCHED;
                CoroutineLauncher.launch(scope, null, start, worker, 1);
                SyncTarget syncTarget = (SyncTarget) third;
                CoroutineLauncher.launch(scope, null, start, new SyncObserver(host, syncTarget, null, (byte) 13), 1);
                return outcome;
            }
            // Finds the CalDAV calendars for an account in up to three lookup rounds: a principal
            // query at the given address, optionally a second one at the advertised principal,
            // then a collection listing of the calendar home. Every href taken from a response is
            // resolved and must pass isSameDestination against the first parsed address. Any
            // rejection calls lc.o and returns null, and success returns a DiscoveryResult with
            // the home URL and a non-empty calendar list.
            case 1: {
                ResultUtils.throwOnFailure(result);
                CalDavServer server = (CalDavServer) this.receiver;
                String address = (String) first;
                String accountName = (String) second;
                String password = (String) third;
                ai1 client = CalDavDiscovery.CLIENT;
                // A blank name or password skips all network work and ends at the lc.i call near
                // the end. The name is trimmed below, but the password is passed as given.
                if (!StringExtensions.isBlank(accountName) && !StringExtensions.isBlank(password)) {
                    DavResource serverAddress = CalDavDiscovery.parseServerAddress(server, address);
                    String credentials = CredentialEncoder.encodeCredentials(StringExtensions.trim(accountName).toString(), password, wm.a);
                    String principalQuery = CalDavDiscovery.PRINCIPAL_QUERY;
                    // The returned pair holds two things. first is the resource used as the base
                    // for relative hrefs, and second is the response body that parsePrincipal
                    // reads. "0" is passed here and for the second principal lookup, while the
                    // collection listing passes "1".
                    ReminderTime principalResponse = CalDavDiscovery.discoverWithRedirects(credentials, client, server, serverAddress, serverAddress, "0", principalQuery);
                    DavResource principalBase = (DavResource) principalResponse.first;
                    PrincipalInfo principalInfo = CalDavDiscovery.parsePrincipal((byte[]) principalResponse.second);
                    String calendarHome = principalInfo.calendarHome;
                    if (calendarHome == null) {
                        // No home advertised directly: follow the principal and ask it for the home.
                        String principal = principalInfo.principal;
                        // Without a principal href there is nothing to follow, so calendarHome
                        // stays null and the check below ends discovery.
                        if (principal != null) {
                            DavResource principalResource = principalBase.resolve(principal);
                            if (principalResource == null) {
                                lc.o("Invalid calendar principal");
                                return null;
                            }
                            if (!CalDavDiscovery.isSameDestination(server, serverAddress, principalResource)) {
                                lc.o("Calendar principal changed destination");
                                return null;
                            }
                            // Repeats the principal query at the principal's own URL. Only
                            // calendarHome is read from it, resolved against the base that this
                            // second response returns.
                            ReminderTime homeResponse = CalDavDiscovery.discoverWithRedirects(credentials, client, server, serverAddress, principalResource, "0", principalQuery);
                            DavResource homeBase = (DavResource) homeResponse.first;
                            String homeHref = CalDavDiscovery.parsePrincipal((byte[]) homeResponse.second).calendarHome;
                            if (homeHref != null) {
                                DavResource advertisedHome = homeBase.resolve(homeHref);
                                if (advertisedHome == null) {
                                    lc.o("Invalid calendar home");
                                    return null;
                                }
                                if (!CalDavDiscovery.isSameDestination(server, serverAddress, advertisedHome)) {
                                    lc.o("Calendar home changed destination");
                                    return null;
                                }
                                // The resolved resource's url replaces the href. It is resolved
                                // again below against principalBase, like a directly advertised
                                // home.
                                calendarHome = advertisedHome.url;
                            } else {
                                calendarHome = null;
                            }
                        } else {
                            calendarHome = null;
                        }
                        if (calendarHome == null) {
                            lc.o("Calendar home was not advertised");
                            return null;
                        }
                    }
                    // In both paths calendarHome is resolved against the base from the first
                    // lookup and checked once more. This way a directly advertised home gets the
                    // same destination check as one found through the principal.
                    DavResource homeResource = principalBase.resolve(calendarHome);
                    if (homeResource != null) {
                        if (CalDavDiscovery.isSameDestination(server, serverAddress, homeResource)) {
                            // Lists the collections under the home with COLLECTION_QUERY and
                            // passes the body to collectCalendars, together with the server, the
                            // starting address and the home resource.
                            ArrayList calendars = CalDavDiscovery.collectCalendars((byte[]) CalDavDiscovery.discoverWithRedirects(credentials, client, server, serverAddress, homeResource, "1", CalDavDiscovery.COLLECTION_QUERY).second, server, serverAddress, homeResource);
                            // An empty list is reported as no calendars found rather than returned
                            // as an empty DiscoveryResult.
                            if (!calendars.isEmpty()) {
                                String homeUrl = homeResource.url;
                                return new DiscoveryResult(homeUrl, calendars);
                            }
                            lc.o("No CalDAV calendars were found");
                        } else {
                            lc.o("Calendar home changed destination");
                        }
                    } else {
                        lc.o("Invalid calendar home");
                    }
                } else {
                    lc.i("Enter an account name and app password");
                }
                return null;
            }
            // Checks a calendar feed before it is added. The receiver string is parsed to a URL, a
            // random UUID becomes the feed id, and first and second are trimmed while third is
            // used as given. A non-zero status from the test fetch calls lc.o and returns null.
            // Status 0 returns the parsed URL string.
            case 2: {
                ResultUtils.throwOnFailure(result);
                String feedUrl = CalendarFeedFetcher.parseUrl((String) this.receiver).url;
                String feedId = UUID.randomUUID().toString();
                String trimmedFirst = StringExtensions.trim((String) first).toString();
                String trimmedSecond = StringExtensions.trim((String) second).toString();
                String thirdValue = (String) third;
                FetchRequest request = new FetchRequest(feedId, trimmedFirst, feedUrl, trimmedSecond, thirdValue);
                LocalDate today = LocalDate.now();
                // The test window runs from seven days before today to ninety days after, covering
                // 98 days when both ends are counted.
                LocalDate rangeStart = today.minusDays(7L);
                LocalDate rangeEnd = today.plusDays(90L);
                if (CalendarFeedFetcher.fetch(request, new DateRange(rangeStart, rangeEnd)).status != 0) {
                    lc.o("Unsupported calendar recurrence");
                    feedUrl = null;
                }
                return feedUrl;
            }
            // Saves a new description and location for one event, with two guards against
            // concurrent edits. First, a read of the stored row must match the values the event
            // was loaded with. Second, the update itself repeats that match in its where clause.
            // The new values first pass through SizeConverter.truncate with limits of 65536 for
            // the description and 8192 for the location.
            case 3: {
                ResultUtils.throwOnFailure(result);
                CalendarHelper calendarHelper = ((CalendarViewModel) this.receiver).calendarHelper;
                CalendarAccount calendarAccount = (CalendarAccount) first;
                CalendarEvent calendarEvent = (CalendarEvent) second;
                EventDetails eventDetails = (EventDetails) third;
                String description = eventDetails.description;
                String location = eventDetails.location;
                Context context = calendarHelper.context;
                String currentLocation = calendarEvent.location;
                String newDescription = SizeConverter.truncate(65536, description, "Description");
                String newLocation = SizeConverter.truncate(8192, location, "Location");
                EventDetails updatedDetails = new EventDetails(newDescription, newLocation);
                String currentDescription = calendarEvent.description;
                // The check compares the values after truncate against the event as loaded. Equal
                // values stop here with lc.i and null, before any provider query.
                if (newDescription.equals(currentDescription) && newLocation.equals(currentLocation)) {
                    lc.i("Change the location or description before saving");
                } else {
                    Uri eventUri = calendarHelper.verifyEventUri(calendarAccount, calendarEvent);
                    // Reads only the two edited columns of the row whose URI verifyEventUri
                    // returned. A null cursor skips to the lc.o message below.
                    Cursor cursor = context.getContentResolver()
                            .query(eventUri, new String[]{"description", "eventLocation"}, null, null, null);
                    if (cursor != null) {
                        // The stored values must still match what the user started editing.
                        verified: {
                            try {
                                if (cursor.moveToFirst()) {
                                    String storedDescription = cursor.getString(0);
                                    String empty = "";
                                    // A null column is read as empty text, the same way
                                    // COALESCE(...,'') treats it in the update below.
                                    if ((storedDescription == null ? "" : storedDescription).equals(currentDescription)) {
                                        String storedLocation = cursor.getString(1);
                                        if ((storedLocation != null ? storedLocation : empty).equals(currentLocation)) {
                                            break verified;
                                        }
                                    }
                                }
                                // Reached when there is no row or either column differs. The catch
                                // closes the cursor through CloseUtils.closeFinally and rethrows,
                                // so the exception leaves v instead of a null being returned.
                                throw new IllegalStateException("Event details changed; refresh before saving");
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseUtils.closeFinally(cursor, e);
                                }
                            }
                        }
                        // Only the matching path reaches here. The cursor is closed here on this
                        // path and by the catch on the other.
                        cursor.close();
                        // The where clause below has eight placeholders, in the order id, calendar
                        // id, title, start, end, all-day flag, old description, old location. The
                        // second element of eventSelection is passed as their values.
                        String[] selectionArgs = (String[]) CalendarHelper.eventSelection(calendarAccount, calendarEvent).second;
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("description", newDescription);
                        contentValues.put("eventLocation", newLocation);
                        // Besides matching those values, the clause limits the update to rows that
                        // are not deleted, have no rrule or rdate, and have no original_id. Rows
                        // with any of those are not changed here. Only an update count of exactly
                        // 1 counts as saved; any other count calls lc.o and returns null.
                        if (context.getContentResolver()
                                .update(CalendarContract.Events.CONTENT_URI, contentValues,
                                "_id=? AND calendar_id=? AND title=? AND dtstart=? AND dtend=? AND allDay=? AND deleted=0 AND COALESCE(description,'')=? AND COALESCE(eventLocation,'')=? AND (rrule IS NULL OR rrule='') AND (rdate IS NULL OR rdate='') AND original_id IS NULL",
                                selectionArgs) == 1) {
                            // After the single-row update, confirmEventDetails receives the event
                            // URI, the truncated values and true, and then vp2.a is returned.
                            calendarHelper.confirmEventDetails(eventUri, updatedDetails, true);
                            return outcome;
                        }
                        lc.o("Event changed during editing. Refresh before saving.");
                    } else {
                        lc.o("Could not verify the event details");
                    }
                }
                return null;
            }
            // Keeps the map entries whose keys are in visibleKeys, in the map's iteration order
            // because the copy is a LinkedHashMap. It then passes the keys and the filtered map to
            // applyVisibility. Any exception from that work replaces outcome with an fz1 built
            // from it, and the returned Boolean tells whether that replacement happened.
            case 4: {
                ix scope = (ix) this.receiver;
                ResultUtils.throwOnFailure(result);
                CalendarViewModel calendarViewModel = (CalendarViewModel) first;
                Set visibleKeys = (LinkedHashSet) second;
                Map map = (Map) third;
                try {
                    AutofillOwner autofillOwner = calendarViewModel.autofillOwner;
                    LinkedHashMap filtered = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (visibleKeys.contains((String) entry.getKey())) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    autofillOwner.applyVisibility(visibleKeys, filtered);
                } catch (Throwable e) {
                    outcome = new fz1(e);
                }
                return outcome instanceof fz1;
            }
            // Picks the accounts, from the iterable in the e field of first, whose id is in
            // calendarAutoFilter, in hiddenSourceIds or in the set passed as third, keeping their
            // order. It then lists event instances for them over the DateRange in second. Example:
            // with autofilter {a}, hidden {} and third {c}, accounts a, b, c yield a and c.
            case 5: {
                ResultUtils.throwOnFailure(result);
                CalendarViewModel calendarViewModel = (CalendarViewModel) this.receiver;
                CalendarHelper calendarHelper = calendarViewModel.calendarHelper;
                Iterable accounts = (Iterable) ((jx1) first).e;
                Set set = (Set) third;
                ArrayList selected = new ArrayList<>();
                for (Object item : accounts) {
                    CalendarAccount calendarAccount = (CalendarAccount) item;
                    // Both state values are read again for every account rather than once before
                    // the loop.
                    Set autoFilter = (Set) calendarViewModel.calendarAutoFilter.getValue();
                    String id = calendarAccount.id;
                    if (!autoFilter.contains(id) && !((Set) calendarViewModel.hiddenSourceIds.getValue()).contains(id) && !set.contains(id)) {
                        continue;
                    }
                    selected.add(item);
                }
                return calendarHelper.listEventInstances(selected, (DateRange) second);
            }
            // Hands the whole job to queryCalendarEvents along with the shared
            // CalDavDiscovery.CLIENT.
            case 6: {
                ResultUtils.throwOnFailure(result);
                return CalDavDiscovery.queryCalendarEvents((CalendarHandle) this.receiver, (DiscoveredCollection) first, (CalendarAccount) second, (DateRange) third, CalDavDiscovery.CLIENT);
            }
            // Builds one ChangeEntry per pending record, each carrying two flags, plus a second
            // list from the same records, and returns both in a ReminderTime pair. sameEvent and
            // sameContent can only be true for records in CONFLICT status whose account id matches
            // exactly one account in second.
            case 7: {
                ix scope = (ix) this.receiver;
                ResultUtils.throwOnFailure(result);
                // The snapshot is taken once and used both for the entry loop and for the filtered
                // list below, so both passes see the same records.
                Iterable records = ((CalendarViewModel) first).pendingRecords.snapshot();
                Iterable accounts = (List) second;
                // sizeOf only presizes the list; one entry is still added per record.
                int size = CollectionSizes.sizeOf(records);
                ArrayList entries = new ArrayList<>(size);
                for (CalendarEventRecord calendarEventRecord : (Iterable<CalendarEventRecord>) records) {
                    UUID uuid = calendarEventRecord.id;
                    byte[] payload = calendarEventRecord.payload;
                    EventAction eventAction = calendarEventRecord.action;
                    String accountId = calendarEventRecord.accountId;
                    byte[] basePayload = calendarEventRecord.basePayload;
                    CalendarResult status = calendarEventRecord.status;
                    CalendarResult conflict = CalendarResult.CONFLICT;
                    boolean sameEvent;
                    if (status == conflict && payload != null) {
                        // Only an account that matches exactly once is used.
                        Iterator iterator = accounts.iterator();
                        // Trace with account ids [a, b, a] and accountId a. The first a sets found
                        // and match, b is skipped, and the second a reaches the reset, leaving
                        // match null. With [b] the loop ends unfound and also clears match. With
                        // [a, b] the end of the iterator breaks with match kept.
                        boolean found = false;
                        Object match = null;
                        while (true) {
                            if (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                if (!EffectUtils.areEqual(((CalendarAccount) candidate).id, accountId)) {
                                    continue;
                                }
                                if (!found) {
                                    found = true;
                                    match = candidate;
                                    continue;
                                }
                            } else if (found) {
                                break;
                            }
                            match = null;
                            break;
                        }
                        CalendarAccount calendarAccount = (CalendarAccount) match;
                        if (calendarAccount != null) {
                            // The action's ordinal picks the test. Ordinal 0 never matches.
                            // Ordinal 1 needs basePayload and compares bytes. Ordinal 2 parses the
                            // payload as a calendar. Any other ordinal calls lc.m and returns null
                            // for the whole job, dropping the entries built so far.
                            int ordinal = eventAction.ordinal();
                            boolean matches;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        lc.m();
                                        return null;
                                    }
                                    Object parsedMatch;
                                    try {
                                        // True only when parsing reports status 0, yields exactly
                                        // one event, and that event's uid equals the record's uid.
                                        // A thrown exception counts as false.
                                        ParsedEvents parsedEvents = IcsParser.parseCalendar(payload, calendarAccount, null);
                                        parsedMatch = parsedEvents.status == 0 && parsedEvents.events.size() == 1 && EffectUtils.areEqual(((CalendarEvent) CollectionUtils.single(parsedEvents.events)).uid, calendarEventRecord.uid);
                                    } catch (Throwable e) {
                                        parsedMatch = new fz1(e);
                                    }
                                    Boolean fallback = Boolean.FALSE;
                                    if (parsedMatch instanceof fz1) {
                                        parsedMatch = fallback;
                                    }
                                    matches = (Boolean) parsedMatch;
                                } else if (basePayload != null) {
                                    Object parsedMatch;
                                    try {
                                        // Both payloads are parsed. When their uids agree, the
                                        // payload passed through CalendarItems.withTitle with the
                                        // base event's title and false must equal basePayload byte
                                        // for byte. A parse failure in either counts as false.
                                        CalendarEvent payloadEvent = EventParser.parseEvent(payload, calendarAccount);
                                        CalendarEvent baseEvent = EventParser.parseEvent(basePayload, calendarAccount);
                                        boolean onlyTitleDiffers;
                                        if (EffectUtils.areEqual(payloadEvent.uid, baseEvent.uid)) {
                                            String title = baseEvent.title;
                                            if (Arrays.equals(CalendarItems.withTitle(payload, title, false), basePayload)) {
                                                onlyTitleDiffers = true;
                                            } else {
                                                onlyTitleDiffers = false;
                                            }
                                        } else {
                                            onlyTitleDiffers = false;
                                        }
                                        parsedMatch = onlyTitleDiffers;
                                    } catch (Throwable e) {
                                        parsedMatch = new fz1(e);
                                    }
                                    Boolean fallback = Boolean.FALSE;
                                    if (parsedMatch instanceof fz1) {
                                        parsedMatch = fallback;
                                    }
                                    if ((Boolean) parsedMatch) {
                                        matches = true;
                                    } else {
                                        matches = false;
                                    }
                                } else {
                                    matches = false;
                                }
                            } else {
                                matches = false;
                            }
                            if (matches) {
                                sameEvent = true;
                            } else {
                                sameEvent = false;
                            }
                        } else {
                            sameEvent = false;
                        }
                    } else {
                        sameEvent = false;
                    }
                    boolean sameContent;
                    // The second flag re-runs the same unique-account search, but only for UPDATE
                    // actions with both payloads present. It then asks
                    // CollectionUtils2.sameContent about the two byte arrays for that account.
                    if (calendarEventRecord.status == conflict && eventAction == EventAction.UPDATE && payload != null && basePayload != null) {
                        Iterator iterator = accounts.iterator();
                        Object match = null;
                        boolean found = false;
                        while (true) {
                            if (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                if (!EffectUtils.areEqual(((CalendarAccount) candidate).id, accountId)) {
                                    continue;
                                }
                                if (!found) {
                                    found = true;
                                    match = candidate;
                                    continue;
                                }
                            } else if (found) {
                                break;
                            }
                            match = null;
                            break;
                        }
                        CalendarAccount calendarAccount = (CalendarAccount) match;
                        if (calendarAccount != null && CollectionUtils2.sameContent(payload, basePayload, calendarAccount)) {
                            sameContent = true;
                        } else {
                            sameContent = false;
                        }
                    } else {
                        sameContent = false;
                    }
                    entries.add(new ChangeEntry(uuid, accountId, eventAction, status, sameEvent, sameContent));
                }
                // The list returned beside the entries comes from the same snapshot. EventSequence
                // wraps it, FilterSequence applies the SettingsBuilder built with 16, and
                // MatchSequence maps with a TaskAction holding the accounts and the DateRange from
                // third. toList then collects the result.
                DateRange dateRange = (DateRange) third;
                EventSequence recordSequence = new EventSequence(records, (byte) 0);
                SettingsBuilder recordFilter = new SettingsBuilder((byte) 16);
                FilterSequence filtered = new FilterSequence(recordSequence, true, recordFilter);
                TaskAction mapper = new TaskAction(accounts, dateRange, (byte) 27);
                List mapped = SequenceUtils.toList(new MatchSequence(filtered, mapper));
                return new ReminderTime(entries, mapped);
            }
            // Removes the alarms for the given reminders, then clears the stored preferences for
            // the account key in third. A failed alarm cleanup is dropped, but a failure in
            // clearAccount replaces outcome. The returned gz1 is built from whichever value
            // outcome then holds.
            case 8: {
                ix scope = (ix) this.receiver;
                ResultUtils.throwOnFailure(result);
                CalendarViewModel calendarViewModel = (CalendarViewModel) first;
                ArrayList reminders = (ArrayList) second;
                try {
                    Application application = calendarViewModel.application;
                    new ReminderAlarmScheduler(application).removeRemindersFor(reminders);
                } catch (Throwable e) {
                    // Alarm cleanup failures do not stop the account from being cleared.
                }
                String accountKey = (String) third;
                try {
                    calendarViewModel.accountPrefs.clearAccount(accountKey);
                } catch (Throwable e) {
                    outcome = new fz1(e);
                }
                return new gz1(outcome);
            }
            // Loads tasks and templates and encrypts them as one BackupData with the password. The
            // returned gz1 is built either from the encrypted value or from an fz1 of any
            // exception thrown by those three calls.
            case 9: {
                ix scope = (ix) this.receiver;
                ResultUtils.throwOnFailure(result);
                LocalTaskStore localTaskStore = (LocalTaskStore) first;
                TemplateStore templateStore = (TemplateStore) second;
                char[] password = (char[]) third;
                Object encrypted;
                try {
                    List tasks = localTaskStore.loadTasks();
                    List templates = templateStore.loadTemplates();
                    encrypted = BackupCrypto.encryptBackup(new BackupData(tasks, templates), password);
                } catch (Throwable e) {
                    encrypted = new fz1(e);
                }
                gz1 backupResult = new gz1(encrypted);
                // The caller's password array is overwritten with NUL characters on both the
                // success and the failure path, since the fill comes after the try. The array is
                // no longer usable as a password afterwards.
                Arrays.fill(password, 0, password.length, '\0');
                return backupResult;
            }
            // Deletes one reminder from an event after checking that it is still there unchanged,
            // and returns the event's reminders as read after the delete. The account must be
            // writable. The target must equal an entry in a fresh read, and the delete must remove
            // exactly one row. A follow-up read must no longer contain the id. Each failed step
            // calls lc.o and returns null.
            case 10: {
                ResultUtils.throwOnFailure(result);
                CalendarHelper calendarHelper = (CalendarHelper) this.receiver;
                CalendarAccount calendarAccount = (CalendarAccount) first;
                CalendarEvent calendarEvent = (CalendarEvent) second;
                FormData target = (FormData) third;
                long reminderId = target.id;
                if (calendarAccount.isWritable()) {
                    // The id at the end of the URI from verifyEventUri is used in the delete, so
                    // the reminder must belong to this event.
                    long eventId = ContentUris.parseId(calendarHelper.verifyEventUri(calendarAccount, calendarEvent));
                    ReminderList reminders = calendarHelper.readReminders(calendarAccount, calendarEvent);
                    stillPresent: {
                        // An empty list skips the search and goes straight to the changed-reminder
                        // message, as does a list with no entry equal to target.
                        if (reminders == null || !reminders.isEmpty()) {
                            ListIterator iterator = reminders.listIterator(0);
                            do {
                                if (!iterator.hasNext()) {
                                    break stillPresent;
                                }
                            } while (!EffectUtils.areEqual((FormData) iterator.next(), target));
                            // Besides the id, the clause repeats the event id, minutes and method.
                            // A reminder edited since it was read therefore deletes nothing and
                            // ends at the changed-during-removal message.
                            if (calendarHelper.context.getContentResolver()
                                    .delete(CalendarContract.Reminders.CONTENT_URI,
                                    "_id=? AND event_id=? AND minutes=? AND method=?",
                                    new String[]{String.valueOf(reminderId), String.valueOf(eventId),
                                    String.valueOf(target.minutes), String.valueOf(target.method)}) == 1) {
                                // Re-reads to confirm the id is gone. A remaining row with that id
                                // means the removal cannot be confirmed.
                                ReminderList remaining = calendarHelper.readReminders(calendarAccount, calendarEvent);
                                if (remaining == null || !remaining.isEmpty()) {
                                    ListIterator remainingIterator = remaining.listIterator(0);
                                    while (remainingIterator.hasNext()) {
                                        if (((FormData) remainingIterator.next()).id == reminderId) {
                                            lc.o("Reminder removal could not be confirmed");
                                            return null;
                                        }
                                    }
                                }
                                // A third read supplies the returned list.
                                return calendarHelper.readReminders(calendarAccount, calendarEvent);
                            }
                            lc.o("Reminder changed during removal");
                            return null;
                        }
                    }
                    lc.o("Reminder changed. Refresh before removing it.");
                } else {
                    lc.o("This Android calendar cannot edit reminders");
                }
                return null;
            }
            // Adds one reminder, given in minutes, to an event in a writable Android calendar. It
            // checks the calendar's allowed methods and reminder limit first and confirms the
            // insert by re-reading. Each rejection calls lc.o, or lc.i for an out-of-range value,
            // and returns null. Success returns a freshly read reminder list.
            case 11: {
                ResultUtils.throwOnFailure(result);
                CalendarHelper calendarHelper = (CalendarHelper) this.receiver;
                CalendarAccount calendarAccount = (CalendarAccount) first;
                CalendarEvent calendarEvent = (CalendarEvent) second;
                Integer minutesValue = (Integer) third;
                int minutes = minutesValue;
                Context context = calendarHelper.context;
                // 0 and 1 match the Android Reminders method codes for the default method and for
                // alerts. method starts at 1 and is set to 0 below when allowed.
                Integer defaultMethod = 0;
                Integer alertMethod = 1;
                int method = 1;
                // Accepts 0 through 10080 minutes. 10080 is 7 × 24 × 60, the length of seven days,
                // matching the message in the else branch.
                if (minutes >= 0 && minutes < 10081) {
                    if (calendarAccount.isWritable()) {
                        long eventId = ContentUris.parseId(calendarHelper.verifyEventUri(calendarAccount, calendarEvent));
                        String[] selectionArgs = new String[1];
                        long calendarId = CalendarHelper.parseCalendarId(calendarAccount.id);
                        ContentResolver contentResolver = context.getContentResolver();
                        Uri calendarsUri = CalendarContract.Calendars.CONTENT_URI;
                        String[] projection = {"allowedReminders", "maxReminders"};
                        selectionArgs[0] = String.valueOf(calendarId);
                        // Reads the calendar row's allowedReminders and maxReminders. A missing
                        // row throws after the catch closes the cursor, and a null maxReminders is
                        // kept as null rather than 0.
                        Cursor cursor = contentResolver.query(calendarsUri, projection, "_id=?", selectionArgs, null);
                        if (cursor != null) {
                            String allowedReminders;
                            Integer maxReminders;
                            try {
                                if (!cursor.moveToFirst()) {
                                    throw new IllegalStateException("Android calendar changed. Refresh before editing reminders.");
                                }
                                allowedReminders = cursor.getString(0);
                                if (cursor.isNull(1)) {
                                    maxReminders = null;
                                } else {
                                    maxReminders = cursor.getInt(1);
                                }
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseUtils.closeFinally(cursor, e);
                                }
                            }
                            cursor.close();
                            ArrayList allowedMethods;
                            if (allowedReminders != null) {
                                // Splits on commas, trims each part and drops parts that do not
                                // parse as integers, so "1, 2,x" gives [1, 2].
                                Iterable parts = StringExtensions.split(allowedReminders, new char[]{','}, 6);
                                allowedMethods = new ArrayList<>();
                                for (String part : (Iterable<String>) parts) {
                                    Integer parsed = NumberParsing.parseIntOrNull(StringExtensions.trim(part).toString());
                                    if (parsed != null) {
                                        allowedMethods.add(parsed);
                                    }
                                }
                            } else {
                                allowedMethods = null;
                            }
                            // Use the default method when it is allowed or nothing is declared; otherwise require alerts.
                            if (allowedMethods != null && !allowedMethods.contains(defaultMethod)) {
                                // Only reached when the calendar declares methods without 0. With
                                // "1,2" method stays 1, and with "2,4" the add is rejected. A null
                                // list or "0,1" goes to the else branch and uses method 0.
                                if (!allowedMethods.contains(alertMethod)) {
                                    lc.o("This calendar does not support device alerts");
                                    return null;
                                }
                            } else {
                                method = 0;
                            }
                            ReminderList reminders = calendarHelper.readReminders(calendarAccount, calendarEvent);
                            int count = reminders.size();
                            int limit = 5;
                            int maxCount;
                            if (maxReminders != null) {
                                maxCount = maxReminders;
                            } else {
                                maxCount = 5;
                            }
                            // The cap is maxReminders but never above 5, or 5 when the column is
                            // null. With 3 existing reminders, maxReminders 3 rejects the add,
                            // while maxReminders 10 still allows it because the cap is 5.
                            if (count < (maxCount <= 5 ? maxCount : limit)) {
                                // An existing reminder with the same minutes and a method of 0 or
                                // 1 blocks the add, whichever of the two the new one would use.
                                noDuplicate: {
                                    if (!reminders.isEmpty()) {
                                        ListIterator iterator = reminders.listIterator(0);
                                        FormData reminder;
                                        do {
                                            if (!iterator.hasNext()) {
                                                break noDuplicate;
                                            }
                                            reminder = (FormData) iterator.next();
                                        } while (reminder.minutes != minutes
                                                || !ArrayUtils.asList(new Integer[]{defaultMethod, alertMethod}).contains(reminder.method));
                                        lc.o("A device alert at this time already exists");
                                        return null;
                                    }
                                }
                                // The inserted row carries only the event id, the minutes and the
                                // chosen method.
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("event_id", Long.valueOf(eventId));
                                contentValues.put("minutes", minutesValue);
                                contentValues.put("method", Integer.valueOf(method));
                                Uri insertedUri = context.getContentResolver()
                                        .insert(CalendarContract.Reminders.CONTENT_URI, contentValues);
                                // A null URI means no row was created. Otherwise the new reminder
                                // must appear in a re-read with the returned id, the same minutes
                                // and the chosen method, and only then is the list read once more
                                // and returned.
                                if (insertedUri != null) {
                                    long insertedId = ContentUris.parseId(insertedUri);
                                    ReminderList updated = calendarHelper.readReminders(calendarAccount, calendarEvent);
                                    confirmed: {
                                        if (updated == null || !updated.isEmpty()) {
                                            ListIterator iterator = updated.listIterator(0);
                                            FormData reminder;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break confirmed;
                                                }
                                                reminder = (FormData) iterator.next();
                                            } while (reminder.id != insertedId || reminder.minutes != minutes || reminder.method != method);
                                            return calendarHelper.readReminders(calendarAccount, calendarEvent);
                                        }
                                    }
                                    lc.o("Reminder result is uncertain; refresh before trying again");
                                } else {
                                    lc.o("Android did not create the reminder; refresh before trying again");
                                }
                            } else {
                                lc.o("This calendar has reached its reminder limit");
                            }
                        } else {
                            lc.o("Could not check Android calendar reminder support");
                        }
                    } else {
                        lc.o("This Android calendar cannot edit reminders");
                    }
                } else {
                    lc.i("Choose a reminder within seven days");
                }
                return null;
            }
            // When the receiver URI is non-null, this stores it in the second state, sets the
            // third state to "Screenshot" and runs the Anchor. A null URI changes nothing, and
            // vp2.a is returned either way.
            case 12: {
                ResultUtils.throwOnFailure(result);
                Uri uri = (Uri) this.receiver;
                if (uri != null) {
                    pe1 uriState = (pe1) second;
                    uriState.setValue(uri);
                    ((pe1) third).setValue("Screenshot");
                    ((Anchor) first).run();
                }
                return outcome;
            }
            // Removes the reminder record with the key from first and passes what removeRecord
            // returned to cancelReminder. It then reloads all records and returns those whose
            // owner equals third, in load order.
            case 13: {
                ResultUtils.throwOnFailure(result);
                EncryptedReminderStore encryptedReminderStore = (EncryptedReminderStore) this.receiver;
                Reminder removed = encryptedReminderStore.removeRecord(((Reminder) first).key);
                ((ReminderAlarmScheduler) second).cancelReminder(removed);
                Iterable records = encryptedReminderStore.loadRecords();
                String owner = (String) third;
                ArrayList owned = new ArrayList<>();
                for (Object item : records) {
                    if (((Reminder) item).owner.equals(owner)) {
                        owned.add(item);
                    }
                }
                return owned;
            }
            // Loads templates and publishes them to the second state only when loading did not
            // produce an fz1. When gz1.a returns non-null for the loaded value, the third state
            // receives the read error message. On failure the templates state keeps its previous
            // value.
            default: {
                ix scope = (ix) this.receiver;
                ResultUtils.throwOnFailure(result);
                TemplateStore templateStore = (TemplateStore) first;
                Object templates;
                try {
                    templates = templateStore.loadTemplates();
                } catch (Throwable e) {
                    templates = new fz1(e);
                }
                pe1 templatesState = (pe1) second;
                if (!(templates instanceof fz1)) {
                    List list = (List) templates;
                    templatesState.setValue(list);
                }
                pe1 errorState = (pe1) third;
                if (gz1.a(templates) != null) {
                    errorState.setValue("Could not read protected event templates on this device.");
                }
                return outcome;
            }
        }
    }
}
