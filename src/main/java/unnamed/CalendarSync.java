/*
 * Pushes an account's queued calendar creations, updates and deletions to matching CalDAV
 * collections, one change at a time, and marks each processed change done or failed in the
 * PendingChangeStore. The static sync entry point fills in defaulted arguments from a bitmask and
 * delegates to syncCalendar on the shared INSTANCE with the shared CLIENT, so runs made through it
 * are serialized by that instance's lock. Before a write, a change is checked by parsing its
 * iCalendar bytes and reading the target collection back. For updates, insane compares the old and
 * new bytes to decide whether verifyChange must re-check the collection first. A create or update
 * rejected by these checks is then looked up on the server, and it counts as done if it is already
 * there.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import java.io.IOException;
import java.nio.charset.CharacterCodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Pushes queued calendar changes to their CalDAV collections and verifies edits.
 */
public final class CalendarSync {

    /**
     * Shared instance whose monitor syncCalendar locks; calls made through sync all use it, so
     * they run one after another rather than interleaving.
     */
    public static final CalendarSync INSTANCE = new CalendarSync();
    /**
     * Client handed to syncCalendar by every sync call; it is built once by the static block
     * below.
     */
    public static final HttpClient CLIENT;

    static {
        HttpClientBuilder config = new HttpClientBuilder();
        // Both redirect flags are off, so the client is configured not to follow redirects,
        // whether plain or across to SSL.
        config.followRedirects = false;
        config.followSslRedirects = false;
        // A connection must open within 10 seconds and reads wait at most 15; TimeUtil.seconds
        // turns the counts into the builder's duration values.
        config.connectTimeout = TimeUtil.seconds(10L);
        config.readTimeout = TimeUtil.seconds(15L);
        CLIENT = new HttpClient(config);
    }

    /**
     * Bit 8 of defaults lifts the cap on how many queued changes one run processes, and bit 0x20
     * replaces cancelled with a fixed ColorFactory instance. Example: defaults 40 (8 | 0x20)
     * applies both defaults, while 0 keeps the caller's values; no other bit is read, so interrupt
     * is always the caller's.
     */
    public static SyncResult sync(
            CalDavCredentials credentials,
            PendingChangeStore queued,
            int verificationReadAttempts,
            NoArgFunction interrupt,
            NoArgFunction cancelled,
            int defaults) {
        // Bits of 'defaults' mark arguments that take their default value
        int limit = (defaults & 8) != 0 ? Integer.MAX_VALUE : verificationReadAttempts;
        NoArgFunction guard = (defaults & 0x20) != 0 ? new ColorFactory((byte) 17) : cancelled;
        // The Integer.MAX_VALUE default makes take keep the whole filtered queue; a
        // caller-supplied value of zero or less makes syncCalendar throw IllegalArgumentException.
        return INSTANCE.syncCalendar(credentials, queued, CLIENT, limit, interrupt, guard);
    }

    /**
     * Re-checks an update before it is written. Both versions must expand to the recurrence count
     * of events, all sharing one UID and all-day flag. The collection is then re-read, and the
     * change is rejected with CalendarItemException if another resource repeats its UID or its
     * title and time. It returns normally when every check passes.
     */
    public static void verifyChange(
            CalDavCredentials credentials,
            DiscoveredCollection collection,
            PendingDavMutation update,
            HttpClient httpClient) throws CharacterCodingException, CalendarItemException {
        CalendarSource2 source = CalDavDiscovery.buildSource(credentials, collection);
        byte[] newContent = update.newContent;
        // A missing new or old body only warns and returns, so the caller goes on to write the
        // update without these checks.
        if (newContent == null) {
            Failures.warn("Required value was null.");
            return;
        }
        byte[] oldContent = update.oldContent;
        if (oldContent == null) {
            Failures.warn("Required value was null.");
            return;
        }
        // document, parsed once from the new bytes, is also passed to the collection query and to
        // the parse of every other resource below.
        SyncSource document = IcsText.parseCreateItem(newContent);
        ParseResult newParsed = HomeAssistantUtils.parseCalendar(newContent, source, document);
        List<CalendarEvent> newEvents = newParsed.events;
        CalendarEvent newEvent = ListUtils.firstOrNull(newEvents);
        int recurrenceCount;
        // When the first new event has an RRULE, its count sets how many events each version must
        // expand to; otherwise one is expected. An RRULE the parser cannot read rejects the
        // change. Example: a rule with count 3 requires exactly 3 parsed events in both versions.
        if (newEvent != null && newEvent.rrule != null) {
            RepeatSpec rule = RecurrenceParser.parse(newEvent.rrule);
            if (rule == null) {
                throw new CalendarItemException();
            }
            recurrenceCount = rule.count;
        } else {
            recurrenceCount = 1;
        }
        // An empty parse leaves no event to take the all-day flag from, so it is rejected here.
        CalendarEvent firstNewEvent = ListUtils.firstOrNull(newEvents);
        if (firstNewEvent == null) throw new CalendarItemException();
        boolean newIsAllDay = firstNewEvent.allDay;

        // Any parse error, or an event count different from recurrenceCount (say 4 events against
        // a count of 3), rejects the change.
        if (newParsed.errorCount != 0 || newEvents.size() != recurrenceCount) {
            throw new CalendarItemException();
        }
        // Every new event must share the first event's all-day flag and the last event's UID, so
        // the whole series is identified by that single UID.
        for (CalendarEvent e : newEvents) {
            if (e.allDay != newIsAllDay || !ObjectUtils.areEqual(e.uid, ListUtils.lastOrNull(newEvents).uid)) {
                throw new CalendarItemException();
            }
        }

        // Old parse
        ParseResult oldParsed = HomeAssistantUtils.parseCalendar(oldContent, source, IcsText.parseCreateItem(oldContent));
        List<CalendarEvent> oldEvents = oldParsed.events;
        // The old version must expand to the same number of events as the new one, so a series
        // that grew or shrank is rejected.
        if (oldParsed.errorCount != 0 || oldEvents.size() != recurrenceCount) {
            throw new CalendarItemException();
        }
        CalendarEvent firstOldEvent = ListUtils.firstOrNull(oldEvents);
        // The first old UID must equal the new UID, and the loop below holds every old event to
        // that UID and to the new all-day flag, so the edit keeps the series identity.
        if (!ObjectUtils.areEqual(firstOldEvent != null ? firstOldEvent.uid : null, ListUtils.lastOrNull(newEvents).uid)) {
            throw new CalendarItemException();
        }
        for (CalendarEvent e : oldEvents) {
            if (e.allDay != newIsAllDay || !ObjectUtils.areEqual(e.uid, ListUtils.lastOrNull(newEvents).uid)) {
                throw new CalendarItemException();
            }
        }

        // Server re-query
        EventRead check = CalDavDiscovery.queryCalendarEvents(
                credentials, collection, source, document, httpClient);

        // Reject collections with unsupported or unreadable items
        if (check.unsupportedRecurring > 0 || check.unreadableItems > 0) {
            throw new CalendarItemException();
        }

        // Duplicate hrefs
        Set<String> seenHrefs = new HashSet<>();
        // seenHrefs.add returns false for an href already seen. Example: with three resources
        // where two share an href, the deduplicated list holds 2, which differs from 3, and the
        // change is rejected.
        List<CachedResource> dedupedResources = new ArrayList<>();
        for (CachedResource res : check.resources) {
            if (seenHrefs.add(res.href)) {
                dedupedResources.add(res);
            }
        }
        if (dedupedResources.size() != check.resources.size()) {
            throw new CalendarItemException();
        }

        // Parse all other events
        List<CachedResource> otherResources = new ArrayList<>();
        // The resource being updated is left out by comparing its href with update.resourceUrl, so
        // the server's own copy of it is not counted as a clash.
        for (CachedResource res : check.resources) {
            if (!res.href.equals(update.resourceUrl)) {
                otherResources.add(res);
            }
        }

        List<CalendarEvent> otherEvents = new ArrayList<>();
        for (CachedResource res : otherResources) {
            // A single parse error in any other resource of the collection rejects the change.
            ParseResult parsed = HomeAssistantUtils.parseCalendar(res.data, source, document);
            if (parsed.errorCount != 0) {
                throw new CalendarItemException();
            }
            // Collect all events from this item
            CollectionHelpers.addAllTo(otherEvents, parsed.events);
        }

        if (!otherEvents.isEmpty()) {
            for (CalendarEvent other : otherEvents) {
                String otherUid = other.uid;
                String otherEndTime = other.end;
                if (ObjectUtils.areEqual(otherUid, ListUtils.lastOrNull(newEvents).uid)) {
                    // Another resource already carries this UID
                    throw new CalendarItemException();
                }
                // Another resource holds an event with the same title and time
                boolean match = !newEvents.isEmpty() &&
                        newEvents.stream().anyMatch(ne ->
                                StringUtils.sameText(StringUtils.trimmed(other.title).toString(), StringUtils.trimmed(ne.title).toString()) && other.allDay == ne.allDay &&
                                        (ne.allDay ? ObjectUtils.areEqual(other.start, ne.start) && ObjectUtils.areEqual(otherEndTime, ne.end)
                                                : ObjectUtils.areEqual(EqualityPolicy.parseInstant(other.start), EqualityPolicy.parseInstant(ne.start)) && ObjectUtils.areEqual(EqualityPolicy.parseInstant(otherEndTime), EqualityPolicy.parseInstant(ne.end))));
                // match is true when some new event has the same trimmed title (compared by
                // StringUtils.sameText), the same all-day flag and the same start and end. All-day
                // events compare the raw start and end strings; timed events compare the values
                // EqualityPolicy.parseInstant returns.
                if (match) {
                    throw new CalendarItemException();
                }
            }
        }
    }

    /**
     * Tells whether the change between two versions of a calendar item keeps its
     * identity and recurrence, so that it has to be verified after the update.
     */
    public static boolean insane(byte[] version1, byte[] version2, CalendarSource2 selected) {
        // Content that ComposeHelpers.equalsForAccount finds identical needs no verification, so
        // false is returned at once.
        if (ComposeHelpers.equalsForAccount(version1, version2, selected)) return false;

        // Check for recurring events
        List<String> lines = IcsText.splitLines(version1);
        // Version1's lines are scanned for an RRULE property (name matched case-insensitively,
        // followed by ':' or ';'). The first one found runs the series checks once, because the
        // body then ends in a return or the break below.
        for (String line : lines) {
            if (!StringUtils.startsWith(line, "RRULE:", true) && !StringUtils.startsWith(line, "RRULE;", true)) {
                continue;
            }
            // Recurring event: check editable series UID
            boolean allDay = false;
            // A series counts as all-day when any line of version1 is a DTSTART with VALUE=DATE
            // and an eight-digit date; the flag selects how getEditableSeriesUid reads both
            // versions.
            for (String candidate : lines) {
                Pattern pattern = Pattern.compile("^DTSTART;VALUE=DATE:[0-9]{8}$", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                if (pattern.matcher(candidate).matches()) {
                    allDay = true;
                    break;
                }
            }
            String id1 = IcsText.getEditableSeriesUid(version1, allDay);
            String id2 = IcsText.getEditableSeriesUid(version2, allDay);
            // A changed editable series UID warns and returns false, so the update is sent without
            // verifyChange.
            if (!id2.equals(id1)) {
                Failures.warn("Calendar series rule changed");
                return false;
            }

            List<String> lines2 = IcsText.splitLines(version2);
            // The UID found by findEventProperty must also be the same in both versions, or the
            // method warns and returns false.
            if (!ObjectUtils.areEqual(IcsText.findEventProperty("UID", lines), IcsText.findEventProperty("UID", lines2))) {
                Failures.warn("Calendar series identity changed");
                return false;
            }

            // A timed series whose DTSTART or DTEND changed while its identity held returns true,
            // so verifyChange runs. An all-day series, or a timed one with unchanged times, breaks
            // out to the checks below, which look only at the lines getEventLines returns.
            if (!allDay && (!ObjectUtils.areEqual(IcsText.findEventProperty("DTSTART", lines), IcsText.findEventProperty("DTSTART", lines2))
                    || !ObjectUtils.areEqual(IcsText.findEventProperty("DTEND", lines), IcsText.findEventProperty("DTEND", lines2)))) {
                return true;
            }
            break;
        }

        // Non-recurring timed event: only UTC start and end may change
        List<String> eventLines = IcsText.getEventLines(IcsText.splitLines(version1));
        // nonSeriesException is set when the event's own lines hold an RRULE; it skips the timed
        // check, and the all-day section below then returns false for the same lines.
        boolean nonSeriesException = false;
        for (String l : eventLines) {
            if (StringUtils.startsWith(l, "RRULE:", true) || StringUtils.startsWith(l, "RRULE;", true)) {
                nonSeriesException = true;
                break;
            }
        }
        if (!nonSeriesException) {
            List<String> eventLines2 = IcsText.getEventLines(IcsText.splitLines(version2));
            String start1Str = IcsText.findProperty("DTSTART", eventLines);
            String end1Str = IcsText.findProperty("DTEND", eventLines);
            String start2Str = IcsText.findProperty("DTSTART", eventLines2);
            String end2Str = IcsText.findProperty("DTEND", eventLines2);

            // A start line with this prefix is a date value, which keeps the timed check from
            // running and leaves the case to the all-day section.
            final String durationLabel = "DTSTART;VALUE=DATE:";

            // The timed check runs only when version1's start is not a date value and the start or
            // end text differs between versions; every other case falls through to the all-day
            // section.
            if (!StringUtils.startsWith(start1Str, durationLabel, true)
                    && (!start1Str.equals(start2Str) || !ObjectUtils.areEqual(end1Str, end2Str))) {
                // Both versions must use UTC date-times
                Pattern startPattern = Pattern.compile("^DTSTART:[0-9]{8}T[0-9]{6}Z$", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                Pattern endPattern = Pattern.compile("^DTEND:[0-9]{8}T[0-9]{6}Z$", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                // The patterns match the whole property line: the name, a colon, eight digits, T,
                // six digits and a trailing Z. A start or end with a TZID parameter or without the
                // Z fails, warns and returns false.
                if (!startPattern.matcher(start1Str).matches() || !endPattern.matcher(end1Str).matches()
                        || !startPattern.matcher(start2Str).matches() || !endPattern.matcher(end2Str).matches()) {
                    Failures.warn("Calendar event identity or recurrence changed");
                    return false;
                }

                // UIDs must match
                String uid1 = IcsText.findProperty("UID", eventLines);
                String uid2 = IcsText.findProperty("UID", eventLines2);
                if (!ObjectUtils.areEqual(uid1, uid2)) {
                    Failures.warn("Calendar event identity or recurrence changed");
                    return false;
                }

                // No recurrence properties in either version
                for (List<String> eventLines3 : ComposeHelpers.listOf(eventLines, eventLines2)) {
                    for (String line : eventLines3) {
                        for (String prop : ComposeHelpers.listOf("RRULE", "RDATE", "EXDATE", "EXRULE", "RECURRENCE-ID")) {
                            if (StringUtils.startsWith(line, prop + ":", true) || StringUtils.startsWith(line, prop + ";", true)) {
                                Failures.warn("Calendar event identity or recurrence changed");
                                return false;
                            }
                        }
                    }
                }

                // Reached when only the UTC start or end moved, with the same UID and no
                // recurrence property in either version, which is the timed case that needs
                // verifyChange.
                return true;
            }
        }

        // Non-recurring all-day event: the length in days and the UID must stay the same
        List<String> previousEventLines = IcsText.getEventLines(IcsText.splitLines(version1));
        // In the all-day section an RRULE among the old event's lines returns false with no
        // warning.
        for (String line : previousEventLines) {
            if (StringUtils.startsWith(line, "RRULE:", true) || StringUtils.startsWith(line, "RRULE;", true)) {
                return false;
            }
        }
        List<String> currentEventLines = IcsText.getEventLines(IcsText.splitLines(version2));
        // The prefix tests below show these lookups return whole property lines, including the
        // name and any parameters.
        String previousDtStart = IcsText.findListProperty("DTSTART", previousEventLines);
        String previousDtEnd = IcsText.findListProperty("DTEND", previousEventLines);
        String currentDtStart = IcsText.findListProperty("DTSTART", currentEventLines);
        String currentDtEnd = IcsText.findListProperty("DTEND", currentEventLines);

        // The length check runs only when the old start is neither a plain DTSTART: nor a
        // DTSTART;TZID= line, and the start or end changed; otherwise control reaches the final
        // false with no warning.
        if (!StringUtils.startsWith(previousDtStart, "DTSTART:", true)
                && !StringUtils.startsWith(previousDtStart, "DTSTART;TZID=", true)
                && (!previousDtStart.equals(currentDtStart) || !ObjectUtils.areEqual(previousDtEnd, currentDtEnd))) {
            RegexPattern startDateMatcher = new RegexPattern(
                    "^DTSTART;VALUE=DATE:([0-9]{8})$", 0);
            RegexPattern endDateMatcher = new RegexPattern(
                    "^DTEND;VALUE=DATE:([0-9]{8})$", 0);
            // daysBetween reads the eight-digit dates captured by the two RegexPattern objects and
            // returns a Long that can be null; a null, zero or negative old length fails the check
            // below.
            Long previousDays = IcsText.daysBetween(startDateMatcher, endDateMatcher,
                    previousDtStart, previousDtEnd);

            // Example: if daysBetween gives 3 for both versions, an event moved without changing
            // its length passes on to the UID and recurrence checks; a new length of 2, or a
            // different UID, drops to the warning.
            if (previousDays != null && previousDays > 0L
                    && previousDays.equals(IcsText.daysBetween(startDateMatcher, endDateMatcher, currentDtStart, currentDtEnd))
                    && ObjectUtils.areEqual(IcsText.findListProperty("UID", previousEventLines), IcsText.findListProperty("UID", currentEventLines))) {
                // No recurrence properties in either version
                boolean recurrenceChanged = false;
                // The labelled break leaves all three loops at the first recurrence property found
                // in either version.
                search:
                for (List<String> eventLines3 : ComposeHelpers.listOf(previousEventLines, currentEventLines)) {
                    for (String line : eventLines3) {
                        for (String prop : ComposeHelpers.listOf("RRULE", "RDATE", "EXDATE", "EXRULE", "RECURRENCE-ID")) {
                            if (StringUtils.startsWith(line, prop + ":", true) || StringUtils.startsWith(line, prop + ";", true)) {
                                recurrenceChanged = true;
                                break search;
                            }
                        }
                    }
                }
                // true is returned only when length, UID and the absence of recurrence properties
                // all hold.
                if (!recurrenceChanged) {
                    return true;
                }
            }
            // Any failed length, UID or recurrence check in this branch warns before reaching the
            // shared false below.
            Failures.warn("Calendar all-day event identity or recurrence changed");
        }

        // false sends the update out without verifyChange; it covers unchanged dates, start forms
        // that no section accepts and failed checks.
        return false;
    }

    // ---- Internal sync engine ----

    public final SyncResult syncCalendar(
            CalDavCredentials creds,
            PendingChangeStore queued,
            HttpClient httpClient,
            int verificationReadAttempts,
            NoArgFunction interrupt,
            NoArgFunction cancelled) {
        // Holding this instance's lock for the whole run keeps overlapping runs on one instance
        // from interleaving their queue reads and marks.
        synchronized (this) {
            // A cap of zero or less would take nothing from the queue, so it is refused with
            // IllegalArgumentException.
            if (verificationReadAttempts <= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Only this account's changes still in QUEUED state are taken, in the order
            // readCalendarQueue returns them.
            List<PendingDavMutation> pending = new ArrayList<>();
            for (PendingDavMutation item : queued.readCalendarQueue()) {
                if (ObjectUtils.areEqual(item.accountId, creds.accountId) && item.status == MutationState.QUEUED) {
                    pending.add(item);
                }
            }
            // take keeps at most verificationReadAttempts changes. Example: 5 queued with a cap of
            // 2 processes the first 2 and leaves 3, which the final scan reports as remaining.
            List<PendingDavMutation> batch = ListUtils.take(pending, verificationReadAttempts);

            // succeeded and failed count outcomes; firstError keeps only the error of the first
            // rejected change that was not found on the server.
            int succeeded = 0;
            int failed = 0;
            SyncErrorCode firstError = null;
            for (PendingDavMutation update : batch) {
                // Both guards are read before each change, and the run goes on only while both
                // return true; otherwise it stops with the counts so far, false, no error and code
                // 24, leaving the rest queued.
                if (!(Boolean) interrupt.get() || !(Boolean) cancelled.get()) {
                    return new SyncResult(succeeded, failed, false, null, 24);
                }
                // currentCollection stays null until a matching collection is found; if a
                // CalendarItemException arrives before then, the lookup below throws on the null
                // and the change counts as failed.
                DiscoveredCollection currentCollection = null;
                try {
                    // The update's collection must match exactly one discovered calendar
                    List<DiscoveredCollection> collections = CalDavDiscovery.collectCalendars(creds, httpClient);
                    // Collections are discovered again for every change. A candidate is kept only
                    // if it is the single one whose built source URL equals collectionUrl; a
                    // second match clears found, so an ambiguous URL is handled like no match.
                    DiscoveredCollection found = null;
                    boolean matched = false;
                    for (DiscoveredCollection candidate : collections) {
                        if (ObjectUtils.areEqual(CalDavDiscovery.buildSource(creds, candidate).url, update.collectionUrl)) {
                            if (matched) {
                                found = null;
                                break;
                            }
                            matched = true;
                            found = candidate;
                        }
                    }

                    boolean supported = false;
                    if (found != null) {
                        // The operation's ordinal 0, 1 or 2 picks the found collection's
                        // canCreate, canUpdate or canDelete flag.
                        switch (update.operation.ordinal()) {
                            case 0:
                                supported = found.canCreate;
                                break;
                            case 1:
                                supported = found.canUpdate;
                                break;
                            case 2:
                                supported = found.canDelete;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    // No match, an ambiguous match or a missing permission marks the change failed
                    // without any write and without setting firstError.
                    if (!supported) {
                        queued.markFailed(update.id);
                        failed++;
                        continue;
                    }
                    currentCollection = found;

                    // In each branch a failed check surfaces as CalendarItemException and takes
                    // the recovery path below; a null required field throws IllegalStateException,
                    // which the last catch turns into an aborted run.
                    switch (update.operation.ordinal()) {
                        case 0: {
                            byte[] content = update.newContent;
                            if (content == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            CalendarSource2 source = CalDavDiscovery.buildSource(creds, currentCollection);
                            Object documentAttempt;
                            // Any throwable from parsing is captured as a failure value by
                            // ResultChecks.failure and then raised as CalendarItemException, so a
                            // parse problem takes the recovery path rather than aborting the run.
                            try {
                                documentAttempt = IcsText.parseCreateItem(content);
                            } catch (Throwable t) {
                                documentAttempt = ResultChecks.failure(t);
                            }
                            if (Outcome.exceptionOrNull(documentAttempt) != null) {
                                throw new CalendarItemException();
                            }
                            SyncSource document = (SyncSource) documentAttempt;

                            Object eventsAttempt;
                            try {
                                ParseResult parsed = HomeAssistantUtils.parseCalendar(content, source, document);
                                CalendarEvent first = ListUtils.firstOrNull(parsed.events);
                                RepeatSpec rule = RecurrenceParser.parse(first != null ? first.rrule : null);
                                // With no events or no rule, expected is 1. Example: a rule with
                                // count 4 requires exactly 4 parsed events, and an empty parse is
                                // refused whatever expected is.
                                int expected = rule != null ? rule.count : 1;
                                if (parsed.errorCount != 0 || parsed.events.isEmpty() || parsed.events.size() != expected) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                // Every parsed event must carry the change id as its UID
                                for (CalendarEvent event : parsed.events) {
                                    // A change with id U may only yield events whose UID is U
                                    // followed by "@ham.examplesoft.example", as CalendarItems.buildCalendar writes it.
                                    if (!ObjectUtils.areEqual(event.uid, update.id + "@ham.examplesoft.example")) {
                                        throw new IllegalStateException("Check failed.");
                                    }
                                }
                                eventsAttempt = parsed.events;
                            } catch (Throwable t) {
                                eventsAttempt = ResultChecks.failure(t);
                            }
                            if (Outcome.exceptionOrNull(eventsAttempt) != null) {
                                throw new CalendarItemException();
                            }
                            List<CalendarEvent> newEvents = (List<CalendarEvent>) eventsAttempt;

                            // The collection is read back before writing; any unsupported
                            // recurring item or unreadable item refuses the create.
                            EventRead query = CalDavDiscovery.queryCalendarEvents(
                                    creds, currentCollection, source, document, httpClient);
                            if (query.unsupportedRecurring > 0 || query.unreadableItems > 0) {
                                throw new CalendarItemException();
                            }
                            // Refuse to create an event that already exists with the same title and time
                            for (CalendarEvent existing : query.events) {
                                for (CalendarEvent created : newEvents) {
                                    if (!StringUtils.sameText(StringUtils.trimmed(existing.title).toString(),
                                            StringUtils.trimmed(created.title).toString())) {
                                        continue;
                                    }
                                    if (existing.allDay != created.allDay) {
                                        continue;
                                    }
                                    // The all-day flags are equal here, so all-day pairs compare
                                    // raw start and end strings and timed pairs compare the parsed
                                    // instants.
                                    boolean sameTime = existing.allDay
                                            ? ObjectUtils.areEqual(existing.start, created.start) && ObjectUtils.areEqual(existing.end, created.end)
                                            : ObjectUtils.areEqual(EqualityPolicy.parseInstant(existing.start), EqualityPolicy.parseInstant(created.start))
                                            && ObjectUtils.areEqual(EqualityPolicy.parseInstant(existing.end), EqualityPolicy.parseInstant(created.end));
                                    if (sameTime) {
                                        throw new CalendarItemException();
                                    }
                                }
                            }
                            // The resource is created under update.id; the change is marked done
                            // below only after createEvent returns without throwing.
                            CalDavWriter.createEvent(creds, currentCollection, update.id, content, httpClient);
                            break;
                        }
                        case 1: {
                            byte[] content = update.newContent;
                            if (content == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            // Without an old version insane cannot compare. The multiline flag
                            // anchors ^ at each line, so any line of the body (decoded with
                            // TextCharsets.DEFAULT) that starts with RRULE: or RRULE; refuses the
                            // update.
                            if (update.oldContent == null) {
                                // No previous version: recurring events are rejected
                                Pattern rrule = Pattern.compile("(?m)^RRULE[:;]");
                                if (rrule.matcher(new String(content, TextCharsets.DEFAULT)).find()) {
                                    throw new CalendarItemException();
                                }
                            }
                            CalendarSource2 source = CalDavDiscovery.buildSource(creds, currentCollection);
                            byte[] previous = update.oldContent;
                            boolean needsVerification;
                            if (previous == null) {
                                needsVerification = false;
                            } else {
                                Object attempt;
                                try {
                                    // insane's result decides whether verifyChange runs; any
                                    // exception it throws becomes CalendarItemException. Without
                                    // an old version no verification is done.
                                    attempt = insane(previous, content, source);
                                } catch (Throwable t) {
                                    attempt = ResultChecks.failure(t);
                                }
                                if (Outcome.exceptionOrNull(attempt) != null) {
                                    throw new CalendarItemException();
                                }
                                needsVerification = (Boolean) attempt;
                            }
                            // verifyChange rejects by throwing CalendarItemException; a
                            // CharacterCodingException from it reaches the last catch and aborts
                            // the run.
                            if (needsVerification) {
                                verifyChange(creds, currentCollection, update, httpClient);
                            }
                            // Both href and etag are required, and both are passed to updateEvent
                            // together with the new content.
                            String href = update.resourceUrl;
                            if (href == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            String etag = update.etag;
                            if (etag == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            CalDavWriter.updateEvent(creds, currentCollection, href, etag, content, httpClient);
                            break;
                        }
                        case 2: {
                            String href = update.resourceUrl;
                            if (href == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            String etag = update.etag;
                            if (etag == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            // Deletion needs only href and etag, and its content is not checked.
                            CalDavWriter.deleteEvent(creds, currentCollection, href, etag, httpClient);
                            break;
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Reached only after the write call returned without throwing.
                    queued.markDone(update.id);
                    succeeded++;
                } catch (CalendarItemException ex) {
                    // Check whether a failed create or update has reached the server anyway
                    ChangeType operation = update.operation;
                    // A rejected create or update is looked up on the server, and if its content
                    // is found there the change counts as done instead of failed; deletes are
                    // never looked up.
                    boolean applied;
                    if (operation == ChangeType.CREATE || operation == ChangeType.UPDATE) {
                        try {
                            switch (operation.ordinal()) {
                                case 0: {
                                    if (currentCollection == null) {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                    byte[] content = update.newContent;
                                    if (content == null) {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                    // A create is looked up by update.id and its content; an
                                    // update, below, by its href and content.
                                    applied = CalDavWriter.isCreateApplied(creds, currentCollection, update.id, content, httpClient);
                                    break;
                                }
                                case 1: {
                                    if (currentCollection == null) {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                    String href = update.resourceUrl;
                                    if (href == null) {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                    byte[] content = update.newContent;
                                    if (content == null) {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                    applied = CalDavWriter.isUpdateApplied(creds, currentCollection, href, content, httpClient);
                                    break;
                                }
                                case 2:
                                    applied = false;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        } catch (IOException ioEx) {
                            // An IOException during the lookup stops the whole run with the counts
                            // so far, true, no error and code 16; any other exception counts the
                            // change as not applied.
                            return new SyncResult(succeeded, failed, true, null, 16);
                        } catch (Exception other) {
                            applied = false;
                        }
                    } else {
                        applied = false;
                    }
                    UUID id = update.id;
                    if (applied) {
                        queued.markDone(id);
                        succeeded++;
                    } else {
                        // A change not found on the server is marked failed, and its error becomes
                        // firstError if none was recorded yet.
                        queued.markFailed(id);
                        failed++;
                        if (firstError == null) {
                            firstError = ex.error;
                        }
                    }
                } catch (Exception ex) {
                    // Any other exception ends the run at once with true, no error and code 16;
                    // the current change is left as it stands in the queue.
                    return new SyncResult(succeeded, failed, true, null, 16);
                }
            }

            // The queue is read again, so this account's entries beyond the cap, or entries queued
            // during the run, make remaining true.
            boolean remaining = false;
            for (PendingDavMutation item : queued.readCalendarQueue()) {
                if (ObjectUtils.areEqual(item.accountId, creds.accountId) && item.status == MutationState.QUEUED) {
                    remaining = true;
                    break;
                }
            }
            // A completed run reports code 8 with the remaining flag and firstError, which is null
            // when no rejection stayed unconfirmed.
            return new SyncResult(succeeded, failed, remaining, firstError, 8);
        }
    }
}
