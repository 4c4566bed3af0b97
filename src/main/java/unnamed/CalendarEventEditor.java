/*
 * Queues an update for one cached CalDAV calendar item after a user edit, and runs as a
 * two-argument suspend lambda inside a coroutine scope. invoke builds a fresh copy through t,
 * which stores the scope as receiver, and then runs invokeSuspend on that copy. invokeSuspend
 * reads the view model's credential store, cache, pending-change queue and offline flag. It
 * refuses stale or unsupported items with a logged message and a null result, and otherwise
 * rewrites the item's iCalendar text for one of several kinds of edit. The new bytes are queued
 * with the cached etag and the original bytes, a sync is tried when online, and the queued payload
 * is returned.
 */
package unnamed;

import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every edit input is a final field set at construction, so each copy made by t carries the same
 * arguments and differs only in receiver and continuation.
 */
public final class CalendarEventEditor extends SuspendLambda implements Function2 {
    /**
     * Set by t to the CoroutineScope passed to invoke; invokeSuspend casts it back before doing
     * any work.
     */
    public Object receiver;
    public final CalendarViewModel2 scope;
    /**
     * accountId selects both the stored credentials and the cache entry, and it is recorded as the
     * account on the queued update.
     */
    public final String accountId;
    public final CalendarAccount account;
    public final CalendarEvent editedItem;
    /**
     * A non-null newStart or newEnd selects the date-range path. That path also needs both values
     * present, allDay false and neither time set.
     */
    public final String newStart;
    public final String newEnd;
    public final boolean allDay;
    /**
     * newStartTime and newEndTime are only used as a pair. With just one of them set, both
     * time-rewriting branches are skipped.
     */
    public final String newStartTime;
    public final String newEndTime;
    /**
     * componentName is written into the item through CalendarItems.withTitle in every branch
     * except the date-range one.
     */
    public final String componentName;
    /**
     * originalDate is the target day for the single timed rewrite and for the date-only move. It
     * is compared with the event's startDate to decide whether a date-only move is needed.
     */
    public final LocalDate originalDate;

    public CalendarEventEditor(CalendarViewModel2 scope, String accountId, CalendarAccount account, CalendarEvent editedItem, String newStart, String newEnd, boolean allDay, String newStartTime, String newEndTime, String componentName, LocalDate originalDate, Continuation continuation) {
        // The 2 passed to SuspendLambda is the arity, matching the two arguments that invoke
        // receives.
        super(2, continuation);
        this.scope = scope;
        this.accountId = accountId;
        this.account = account;
        this.editedItem = editedItem;
        this.newStart = newStart;
        this.newEnd = newEnd;
        this.allDay = allDay;
        this.newStartTime = newStartTime;
        this.newEndTime = newEndTime;
        this.componentName = componentName;
        this.originalDate = originalDate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend never runs on this instance but on the copy made by t, so one editor
        // object can be launched more than once without sharing receiver.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        CalendarEventEditor calendarEventEditor = (CalendarEventEditor) t((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        return calendarEventEditor.invokeSuspend(unit);
    }

    @Override
    public final Continuation t(Continuation continuation, Object obj) {
        String str = this.componentName;
        LocalDate localDate = this.originalDate;
        // The copy receives the caller's continuation, so its result is reported to that caller;
        // all edit arguments are passed through unchanged.
        CalendarEventEditor calendarEventEditor = new CalendarEventEditor(this.scope, this.accountId, this.account, this.editedItem, this.newStart, this.newEnd, this.allDay, this.newStartTime, this.newEndTime, str, localDate, continuation);
        calendarEventEditor.receiver = obj;
        return calendarEventEditor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        // The resumption value goes through ResultUtils.throwOnFailure before any store is read or
        // the queue is touched.
        ResultUtils.throwOnFailure(obj);
        CalendarViewModel2 calendarViewModel2 = this.scope;
        BooleanStateFlow booleanStateFlow = calendarViewModel2.offlineMode;
        PendingChangeStore pendingChangeStore = calendarViewModel2.pendingChanges;
        SecureCalendarStore secureCalendarStore = calendarViewModel2.calendarStore;
        String str = this.accountId;
        // Credentials are looked up by accountId first. If the account has been removed, nothing
        // else is read and the edit ends with null.
        CalDavCredentials findAccount = secureCalendarStore.findAccount(str);
        if (findAccount == null) {
            Logger.warn("Calendar account was removed");
            return null;
        }
        CalendarCache calendarCache = calendarViewModel2.cache;
        CalendarAccount calendarAccount = this.account;
        String str2 = calendarAccount.name;
        CalendarEvent calendarEvent = this.editedItem;
        String str3 = calendarEvent.uid;
        boolean z = calendarEvent.recurring;
        // The cached resource is found by account id, account name and uid. A missing uid, a
        // missing cache entry or an empty etag each end with a warning and null, because the
        // queued update carries that etag.
        if (str3 != null) {
            CalendarResponse findResource = calendarCache.findResource(str, str2, str3);
            if (findResource != null) {
                String str4 = findResource.etag;
                byte[] bArr = findResource.data;
                if (!StringUtils.isNullOrEmpty(str4)) {
                    String str5 = this.newStart;
                    String str6 = this.newEnd;
                    // i is 1 when either new date was supplied and 0 otherwise. It chooses between
                    // the date-range rewrite and the title and time branches, and decides whether
                    // start and end texts are also compared.
                    int i = (str5 == null && str6 == null) ? 0 : 1;
                    String str7 = this.newEndTime;
                    String str8 = this.newStartTime;
                    boolean z2 = this.allDay;
                    // A date-range edit must change dates only. It is refused when allDay is set,
                    // when a start or end is missing, or when any time is given. Example: newStart
                    // set with newEnd null gives i = 1 and a null end, so the warning fires.
                    if (i != 0 && (z2 || str5 == null || str6 == null || str8 != null || str7 != null)) {
                        Logger.warn("Edit this event's details separately");
                        return null;
                    }
                    // When allDay is false, the cached bytes are parsed and checked against the
                    // edited item. A non-zero parse status or any mismatch below means the cache
                    // no longer matches what the user edited, and the edit is refused.
                    if (!z2) {
                        ParseResult parseCalendar = HomeAssistantUtils.parseCalendar(bArr, calendarAccount, null);
                        if (parseCalendar.status != 0) {
                            Logger.warn("Calendar item changed; refresh before editing");
                            return null;
                        }
                        // Only the first parsed event is compared. It must keep the same uid,
                        // title, description and location and have no recurrenceId, and for a
                        // date-range edit it must also keep the same start and end text.
                        CalendarEvent parsedEvent = (CalendarEvent) CollectionUtils2.firstOrNull(parseCalendar.events);
                        if (parsedEvent == null || (!ObjectUtils.equal(parsedEvent.uid, calendarEvent.uid) || !ObjectUtils.equal(parsedEvent.title, calendarEvent.title) || !ObjectUtils.equal(parsedEvent.description, calendarEvent.description) || !ObjectUtils.equal(parsedEvent.location, calendarEvent.location) || parsedEvent.recurrenceId != null || (i != 0 && (!ObjectUtils.equal(parsedEvent.startText, calendarEvent.startText) || !ObjectUtils.equal(parsedEvent.endText, calendarEvent.endText))))) {
                            Logger.warn("Calendar item changed; refresh before editing");
                            return null;
                        }
                    } else {
                        CalendarItemWriter.applyEditedItem(bArr, calendarAccount, calendarEvent);
                    }
                    byte[] bytes;
                    // Date-range path: the cached bytes are rewritten with the new start and end
                    // through CalendarItems.withDescriptionAndLocation, and componentName is not
                    // applied.
                    if (i != 0) {
                        DateTimeFormatter dateTimeFormatter = CalendarItems.dateFormat;
                        if (str5 == null) {
                            Logger.warn("Required value was null.");
                            return null;
                        }
                        if (str6 == null) {
                            Logger.warn("Required value was null.");
                            return null;
                        }
                        bytes = CalendarItems.withDescriptionAndLocation(str5, str6, bArr);
                    } else {
                        String str9 = this.componentName;
                        // Series time change: taken when allDay is set and both times are given,
                        // and refused when the event's recurring flag is set. The start keeps its
                        // existing form, which is either a UTC DTSTART or a single DTSTART;TZID
                        // whose zone must equal the system default zone.
                        if (z2 && str8 != null && str7 != null) {
                            if (z) {
                                Logger.warn("Only timed series can change time here");
                                return null;
                            }
                            DateTimeFormatter dateTimeFormatter2 = CalendarItems.dateFormat;
                            ZoneId zoneId = ZoneId.systemDefault();
                            String editableSeriesUid = CalendarItems.getEditableSeriesUid(bArr, Boolean.FALSE);
                            List eventLines = CalendarItems.getEventLines(CalendarItems.splitLines(bArr));
                            // A UTC start time can be moved without keeping the original time zone
                            boolean utcStart = false;
                            // Scans the event lines for a UTC start of the form DTSTART:, eight
                            // digits, T, six digits and Z; the first match ends the scan.
                            if (eventLines == null || !eventLines.isEmpty()) {
                                Iterator it = eventLines.iterator();
                                while (it.hasNext()) {
                                    String str10 = (String) it.next();
                                    Pattern compile = Pattern.compile("^DTSTART:[0-9]{8}T[0-9]{6}Z$", 66);
                                    if (compile.matcher(str10).matches()) {
                                        utcStart = true;
                                        break;
                                    }
                                }
                            }
                            // The only start line with a TZID, or null if there is none or more than one
                            String str11 = null;
                            boolean tzidFound = false;
                            // A second TZID start line clears str11 and stops the loop, so an item
                            // with two zoned starts is handled the same as one with none.
                            for (Object next : eventLines) {
                                if (NumberParsing.startsWithIgnoreCase((String) next, "DTSTART;TZID=", true)) {
                                    if (tzidFound) {
                                        str11 = null;
                                        break;
                                    }
                                    str11 = (String) next;
                                    tzidFound = true;
                                }
                            }
                            RegexMatch regexMatch;
                            if (str11 != null) {
                                // Group 1 captures the zone id between TZID= and the colon. A line
                                // that does not have exactly this shape leaves regexMatch null.
                                Pattern compile2 = Pattern.compile("^DTSTART;TZID=([A-Za-z0-9_./+\\-]+):[0-9]{8}T[0-9]{6}$", 66);
                                Matcher matcher = compile2.matcher(str11);
                                if (matcher.matches()) {
                                    regexMatch = new RegexMatch(matcher, str11);
                                } else {
                                    regexMatch = null;
                                }
                            } else {
                                regexMatch = null;
                            }
                            // A non-UTC start must carry exactly the system default zone id. The
                            // new times are resolved in that zone and written back as local clock
                            // text under the same TZID, so any other zone is refused.
                            if (!utcStart && !ObjectUtils.equal(regexMatch != null ? (String) ((MatchGroupList) regexMatch.groupValues()).get(1) : null, zoneId.getId())) {
                                Logger.info("Edit this series in its original calendar time zone");
                                return null;
                            }
                            // The series date comes from the item's own start in the system zone,
                            // not from originalDate, so only the clock times change. resolve
                            // combines that date with the two times into the start and end
                            // ZonedDateTime values.
                            LocalDate withDate = CalendarItems.getStartAt(bArr, zoneId);
                            DateTimeFormatter timeFormat = EventTimesTemplate.timeFormat;
                            EventTimesTemplate resolve = EventTimeFactory.resolve(withDate, str8, str7, zoneId);
                            ZonedDateTime zonedDateTime = resolve.end;
                            ZonedDateTime zonedDateTime2 = resolve.start;
                            // Lines are split from the title-updated bytes, so the title change
                            // and the time change end up in the same rewritten item.
                            ArrayList splitLines = CalendarItems.splitLines(CalendarItems.withTitle(bArr, str9, true));
                            int size = splitLines.size();
                            int i3 = 0;
                            int i4 = 0;
                            while (true) {
                                if (i4 < size) {
                                    Object obj2 = splitLines.get(i4);
                                    i4++;
                                    // i3 ends as the index of the first BEGIN:VEVENT line and i5
                                    // as the index of the first END:VEVENT line, each -1 when
                                    // absent. Each loop counts lines until a match breaks out.
                                    if (NumberParsing.equalsExact((String) obj2, "BEGIN:VEVENT")) {
                                        break;
                                    }
                                    i3++;
                                } else {
                                    i3 = -1;
                                    break;
                                }
                            }
                            int size2 = splitLines.size();
                            int i5 = 0;
                            int i6 = 0;
                            while (true) {
                                if (i6 < size2) {
                                    Object obj3 = splitLines.get(i6);
                                    i6++;
                                    if (NumberParsing.equalsExact((String) obj3, "END:VEVENT")) {
                                        break;
                                    }
                                    i5++;
                                } else {
                                    i5 = -1;
                                    break;
                                }
                            }
                            int firstInner = i3 + 1;
                            // Among the lines after BEGIN:VEVENT up to i5, there must be exactly
                            // one DTSTART line. None is reported through ErrorHandler and two or
                            // more are logged, and either way the edit ends with null. The same
                            // rule is then applied to DTEND.
                            Iterator it3 = ResultUtils.toRange(firstInner, i5).iterator();
                            Object obj4 = null;
                            boolean z3 = false;
                            while (true) {
                                IndexIterator indexIterator = (IndexIterator) it3;
                                if (!indexIterator.hasNext) {
                                    break;
                                }
                                Object next = indexIterator.next();
                                if (NumberParsing.startsWithIgnoreCase((String) splitLines.get(((Number) next).intValue()), "DTSTART", true)) {
                                    if (!z3) {
                                        obj4 = next;
                                        z3 = true;
                                        continue;
                                    }
                                    Logger.info("Collection contains more than one matching element.");
                                    return null;
                                }
                            }
                            if (!z3) {
                                ErrorHandler.report("Collection contains no element matching the predicate.");
                                return null;
                            }
                            int intValue = ((Number) obj4).intValue();
                            Iterator it4 = ResultUtils.toRange(firstInner, i5).iterator();
                            Object obj5 = null;
                            boolean z4 = false;
                            while (true) {
                                IndexIterator indexIterator = (IndexIterator) it4;
                                if (!indexIterator.hasNext) {
                                    break;
                                }
                                Object next = indexIterator.next();
                                if (NumberParsing.startsWithIgnoreCase((String) splitLines.get(((Number) next).intValue()), "DTEND", true)) {
                                    if (!z4) {
                                        obj5 = next;
                                        z4 = true;
                                        continue;
                                    }
                                    Logger.info("Collection contains more than one matching element.");
                                    return null;
                                }
                            }
                            if (!z4) {
                                ErrorHandler.report("Collection contains no element matching the predicate.");
                                return null;
                            }
                            int intValue2 = ((Number) obj5).intValue();
                            if (intValue < 0 || intValue2 < 0) {
                                Logger.warn("Series has no unique time");
                                return null;
                            }
                            // UTC starts are written through utcDateTimeFormat from the instant,
                            // so a 09:00 start in a zone at UTC+2 is stored as the instant 07:00
                            // UTC. Zoned starts keep their TZID and get local times formatted with
                            // localDateTimeFormat.
                            if (utcStart) {
                                DateTimeFormatter dateTimeFormatter4 = CalendarItems.utcDateTimeFormat;
                                splitLines.set(intValue, "DTSTART:" + dateTimeFormatter4.format(zonedDateTime2.toInstant()));
                                splitLines.set(intValue2, "DTEND:" + dateTimeFormatter4.format(zonedDateTime.toInstant()));
                            } else {
                                if (regexMatch == null) {
                                    Logger.warn("Required value was null.");
                                    return null;
                                }
                                String str12 = (String) ((MatchGroupList) regexMatch.groupValues()).get(1);
                                DateTimeFormatter dateTimeFormatter5 = CalendarItems.localDateTimeFormat;
                                splitLines.set(intValue, "DTSTART;TZID=" + str12 + ":" + dateTimeFormatter5.format(zonedDateTime2));
                                splitLines.set(intValue2, "DTEND;TZID=" + str12 + ":" + dateTimeFormatter5.format(zonedDateTime));
                            }
                            // Lines are joined with CRLF, a final CRLF is added and the text is
                            // encoded as UTF-8. Results over 524288 bytes are refused before
                            // parsing.
                            bytes = CollectionUtils2.joinToString(splitLines, "\r\n", null, null, new LineTransform((byte) 23), 30).concat("\r\n").getBytes(Charsets.UTF_8);
                            if (bytes.length > 524288) {
                                Logger.info("Calendar item is too large");
                                return null;
                            }
                            Object obj6;
                            // The new bytes are parsed back in the system zone. Any throwable is
                            // wrapped as a FailureResult and treated as a rejection, which is
                            // reported as a daylight-saving problem.
                            try {
                                obj6 = CalendarParser.parse(bytes, zoneId);
                            } catch (Throwable th) {
                                obj6 = new FailureResult(th);
                            }
                            if (Result.exceptionOrNull(obj6) != null) {
                                Logger.info("This series would change local time or duration across daylight saving");
                                return null;
                            }
                            IcsImportDraft icsImportDraft = (IcsImportDraft) obj6;
                            ReminderRule reminderRule = icsImportDraft.repeat;
                            // The reparsed item must keep the repeat key that getEditableSeriesUid
                            // returned for the original bytes, keep the same start date, stay
                            // timed and show exactly the chosen times. Times are compared on the
                            // first five characters of LocalTime.toString, so 09:30 and 09:30:15
                            // both compare as 09:30.
                            if (!ObjectUtils.equal(reminderRule != null ? reminderRule.toKey() : null, editableSeriesUid) || !ObjectUtils.equal(icsImportDraft.date, withDate) || icsImportDraft.allDay) {
                                Logger.info("The changed series differs from the reviewed time");
                                return null;
                            }
                            String startTime = zonedDateTime2.toLocalTime().toString();
                            if (!ObjectUtils.equal(icsImportDraft.startText, StringUtils.take(startTime, 5))) {
                                Logger.info("The changed series differs from the reviewed time");
                                return null;
                            }
                            String endTime = zonedDateTime.toLocalTime().toString();
                            if (!ObjectUtils.equal(icsImportDraft.endText, StringUtils.take(endTime, 5))) {
                                Logger.info("The changed series differs from the reviewed time");
                                return null;
                            }
                        } else if (z2) {
                            DateTimeFormatter dateTimeFormatter2 = CalendarItems.dateFormat;
                            CalendarItems.getEditableSeriesUid(bArr, null);
                            bytes = CalendarItems.withTitle(bArr, str9, true);
                        } else {
                            LocalDate localDate = this.originalDate;
                            // Single timed event: refused when the recurring flag is set.
                            // Otherwise both times are placed on originalDate in the system zone
                            // and stored as UTC instants.
                            if (str8 != null && str7 != null) {
                                if (z) {
                                    Logger.warn("Only timed events can change time here");
                                    return null;
                                }
                                DateTimeFormatter dateTimeFormatter7 = CalendarItems.dateFormat;
                                ZoneId zoneId = ZoneId.systemDefault();
                                byte[] titled = CalendarItems.withTitle(bArr, str9, false);
                                Charset charset = Charsets.UTF_8;
                                // The text is decoded as UTF-8 and its trailing CRLF is removed,
                                // so splitting on CRLF does not produce an empty last entry.
                                String removeSuffix = StringUtils.removeSuffix(new String(titled, charset), "\r\n");
                                // Unfold continuation lines before splitting into content lines
                                Pattern compile5 = Pattern.compile("\r\n[ \t]");
                                String replaceAll = compile5.matcher(removeSuffix).replaceAll("");
                                // Splitting after unfolding makes each list entry a full content
                                // line, so a DTSTART folded across two physical lines is matched
                                // as one line.
                                List splitList = StringUtils.split(replaceAll, new String[]{"\r\n"});
                                ArrayList arrayList3 = new ArrayList(splitList);
                                int size5 = arrayList3.size();
                                int i11 = 0;
                                int i12 = 0;
                                while (true) {
                                    if (i12 < size5) {
                                        Object obj9 = arrayList3.get(i12);
                                        i12++;
                                        if (NumberParsing.equalsExact((String) obj9, "BEGIN:VEVENT")) {
                                            break;
                                        }
                                        i11++;
                                    } else {
                                        i11 = -1;
                                        break;
                                    }
                                }
                                int size6 = arrayList3.size();
                                int i13 = 0;
                                int i14 = 0;
                                while (true) {
                                    if (i14 < size6) {
                                        Object obj10 = arrayList3.get(i14);
                                        i14++;
                                        if (NumberParsing.equalsExact((String) obj10, "END:VEVENT")) {
                                            break;
                                        }
                                        i13++;
                                    } else {
                                        i13 = -1;
                                        break;
                                    }
                                }
                                // The item needs a BEGIN:VEVENT followed later by an END:VEVENT. A
                                // missing marker, or an END at or before the BEGIN, ends the edit.
                                if (i11 < 0 || i13 <= i11) {
                                    Logger.info("Only a single event can be edited");
                                    return null;
                                }
                                // i11 now points at the first line inside the event, so the BEGIN
                                // line itself is never scanned for DTSTART or DTEND.
                                i11++;
                                IntRange range3 = ResultUtils.toRange(i11, i13);
                                ArrayList arrayList4 = new ArrayList();
                                Iterator it7 = range3.iterator();
                                while (true) {
                                    IndexIterator indexIterator = (IndexIterator) it7;
                                    if (!indexIterator.hasNext) {
                                        break;
                                    }
                                    Object next4 = indexIterator.next();
                                    if (NumberParsing.startsWithIgnoreCase((String) arrayList3.get(((Number) next4).intValue()), "DTSTART", true)) {
                                        arrayList4.add(next4);
                                    }
                                }
                                IntRange range4 = ResultUtils.toRange(i11, i13);
                                ArrayList arrayList5 = new ArrayList();
                                Iterator it8 = range4.iterator();
                                while (true) {
                                    IndexIterator indexIterator = (IndexIterator) it8;
                                    if (!indexIterator.hasNext) {
                                        break;
                                    }
                                    Object next5 = indexIterator.next();
                                    if (NumberParsing.startsWithIgnoreCase((String) arrayList3.get(((Number) next5).intValue()), "DTEND", true)) {
                                        arrayList5.add(next5);
                                    }
                                }
                                Pattern compile6 = Pattern.compile("^DTSTART:[0-9]{8}T[0-9]{6}Z$", 66);
                                Pattern compile7 = Pattern.compile("^DTEND:[0-9]{8}T[0-9]{6}Z$", 66);
                                // Only the plain UTC form is accepted: exactly one DTSTART and one
                                // DTEND line, each made of eight digits, T, six digits and Z. Any
                                // other start or end form is refused with the same message.
                                if (arrayList4.size() != 1 || arrayList5.size() != 1) {
                                    Logger.info("This calendar item's time zone needs a different editor");
                                    return null;
                                }
                                CharSequence startLine = (CharSequence) arrayList3.get(((Number) CollectionUtils2.first(arrayList4)).intValue());
                                if (!compile6.matcher(startLine).matches()) {
                                    Logger.info("This calendar item's time zone needs a different editor");
                                    return null;
                                }
                                CharSequence endLine = (CharSequence) arrayList3.get(((Number) CollectionUtils2.first(arrayList5)).intValue());
                                if (!compile7.matcher(endLine).matches()) {
                                    Logger.info("This calendar item's time zone needs a different editor");
                                    return null;
                                }
                                DateTimeFormatter timeFormat = EventTimesTemplate.timeFormat;
                                // The new times are resolved on originalDate, not on the date in
                                // the file, so this branch can move the event to another day while
                                // changing its times. Both values are converted to instants before
                                // formatting.
                                EventTimesTemplate resolve3 = EventTimeFactory.resolve(localDate, str8, str7, zoneId);
                                int startIndex = ((Number) CollectionUtils2.first(arrayList4)).intValue();
                                DateTimeFormatter utcDateTimeFormat = CalendarItems.utcDateTimeFormat;
                                arrayList3.set(startIndex, "DTSTART:" + utcDateTimeFormat.format(resolve3.start.toInstant()));
                                arrayList3.set(((Number) CollectionUtils2.first(arrayList5)).intValue(), "DTEND:" + utcDateTimeFormat.format(resolve3.end.toInstant()));
                                bytes = CollectionUtils2.joinToString(arrayList3, "\r\n", null, null, new LineTransform((byte) 21), 30).concat("\r\n").getBytes(Charsets.UTF_8);
                                if (bytes.length > 524288) {
                                    Logger.info("Calendar item is too large");
                                    return null;
                                }
                            } else if (!ObjectUtils.equal(localDate, calendarEvent.startDate())) {
                                if (!z) {
                                    Logger.warn("Only all-day events can change date without a time");
                                    return null;
                                }
                                DateTimeFormatter dateTimeFormatter6 = CalendarItems.dateFormat;
                                ArrayList splitLines2 = CalendarItems.splitLines(CalendarItems.withTitle(bArr, str9, false));
                                int size3 = splitLines2.size();
                                int i8 = 0;
                                int i7 = 0;
                                while (true) {
                                    if (i8 < size3) {
                                        Object obj7 = splitLines2.get(i8);
                                        i8++;
                                        if (NumberParsing.equalsExact((String) obj7, "BEGIN:VEVENT")) {
                                            break;
                                        }
                                        i7++;
                                    } else {
                                        i7 = -1;
                                        break;
                                    }
                                }
                                int size4 = splitLines2.size();
                                int i9 = 0;
                                int i10 = 0;
                                while (true) {
                                    if (i10 < size4) {
                                        Object obj8 = splitLines2.get(i10);
                                        i10++;
                                        if (NumberParsing.equalsExact((String) obj8, "END:VEVENT")) {
                                            break;
                                        }
                                        i9++;
                                    } else {
                                        i9 = -1;
                                        break;
                                    }
                                }
                                if (i7 < 0 || i9 <= i7) {
                                    Logger.info("Only a single event can be edited");
                                    return null;
                                }
                                i7++;
                                IntRange range = ResultUtils.toRange(i7, i9);
                                ArrayList arrayList = new ArrayList();
                                Iterator it5 = range.iterator();
                                while (true) {
                                    IndexIterator indexIterator = (IndexIterator) it5;
                                    if (!indexIterator.hasNext) {
                                        break;
                                    }
                                    Object next2 = indexIterator.next();
                                    if (NumberParsing.startsWithIgnoreCase((String) splitLines2.get(((Number) next2).intValue()), "DTSTART", true)) {
                                        arrayList.add(next2);
                                    }
                                }
                                IntRange range2 = ResultUtils.toRange(i7, i9);
                                ArrayList arrayList2 = new ArrayList();
                                Iterator it6 = range2.iterator();
                                while (true) {
                                    IndexIterator indexIterator = (IndexIterator) it6;
                                    if (!indexIterator.hasNext) {
                                        break;
                                    }
                                    Object next3 = indexIterator.next();
                                    if (NumberParsing.startsWithIgnoreCase((String) splitLines2.get(((Number) next3).intValue()), "DTEND", true)) {
                                        arrayList2.add(next3);
                                    }
                                }
                                if (arrayList.size() != 1 || arrayList2.size() != 1) {
                                    Logger.info("This calendar item's dates need a different editor");
                                    return null;
                                }
                                // Both lines must be DATE values of exactly eight digits. A
                                // DTSTART with a time, or with any parameter other than
                                // VALUE=DATE, is refused.
                                Pattern compile3 = Pattern.compile("^DTSTART;VALUE=DATE:[0-9]{8}$", 66);
                                CharSequence startLine = (CharSequence) splitLines2.get(((Number) CollectionUtils2.first(arrayList)).intValue());
                                if (!compile3.matcher(startLine).matches()) {
                                    Logger.info("This calendar item's dates need a different editor");
                                    return null;
                                }
                                Pattern compile4 = Pattern.compile("^DTEND;VALUE=DATE:[0-9]{8}$", 66);
                                CharSequence endLine = (CharSequence) splitLines2.get(((Number) CollectionUtils2.first(arrayList2)).intValue());
                                if (!compile4.matcher(endLine).matches()) {
                                    Logger.info("This calendar item's dates need a different editor");
                                    return null;
                                }
                                // The day span is kept. With a start on day D and an end on day
                                // D+3, between is 3, and writing originalDate as the start puts
                                // the end three days after it. A span of zero or less is refused.
                                String startValue = StringUtils.substringAfter((String) splitLines2.get(((Number) CollectionUtils2.first(arrayList)).intValue()), ':');
                                DateTimeFormatter dateFormat = CalendarItems.dateFormat;
                                LocalDate startDate = LocalDate.parse(startValue, dateFormat);
                                long between = ChronoUnit.DAYS.between(startDate,
                                        LocalDate.parse(StringUtils.substringAfter((String) splitLines2.get(((Number) CollectionUtils2.first(arrayList2)).intValue()),
                                        ':'), dateFormat));
                                if (between <= 0L) {
                                    Logger.info("All-day event must have a positive duration");
                                    return null;
                                }
                                splitLines2.set(((Number) CollectionUtils2.first(arrayList)).intValue(), "DTSTART;VALUE=DATE:" + localDate.format(dateFormat));
                                splitLines2.set(((Number) CollectionUtils2.first(arrayList2)).intValue(),
                                        "DTEND;VALUE=DATE:" + localDate.plusDays(between).format(dateFormat));
                                bytes = CollectionUtils2.joinToString(splitLines2, "\r\n", null, null, new LineTransform((byte) 22), 30).concat("\r\n").getBytes(Charsets.UTF_8);
                                if (bytes.length > 524288) {
                                    Logger.info("Calendar item is too large");
                                    return null;
                                }
                            } else {
                                // When neither date nor time changes, only the title is rewritten,
                                // using the false flag as in the other branches where allDay is
                                // false.
                                DateTimeFormatter dateTimeFormatter6 = CalendarItems.dateFormat;
                                bytes = CalendarItems.withTitle(bArr, str9, false);
                            }
                        }
                    }
                    // Each update gets a fresh UUID so it can be found in the queue after the sync
                    // attempts. It carries the cached href and etag, the new bytes and the
                    // original bytes.
                    UUID randomUUID = UUID.randomUUID();
                    String name = calendarAccount.name;
                    String href = findResource.href;
                    EventAction eventAction = EventAction.UPDATE;
                    pendingChangeStore.addCalendarChange(new CalendarItemUpdate(randomUUID, str, name, eventAction, href, str4, bytes, null, bArr, 384));
                    // The offline flag is read again before each step, so a change in between can
                    // skip only the second step. Failures in requestSync and CalendarSync.sync are
                    // swallowed, so the edit still returns once the change is queued.
                    if (!((Boolean) booleanStateFlow.getValue()).booleanValue()) {
                        try {
                            ObjectUtils.requestSync(calendarViewModel2.refreshScope, true, false);
                        } catch (Throwable unused) {
                        }
                    }
                    if (!((Boolean) booleanStateFlow.getValue()).booleanValue()) {
                        try {
                            CalendarSync calendarSync = CalendarSync.INSTANCE;
                            CalendarSync.sync(findAccount, calendarViewModel2.pendingChanges, 0, new SyncTask(calendarViewModel2, str, findAccount, (byte) 3), null, 44);
                        } catch (Throwable unused2) {
                        }
                    }
                    // The queue is searched for the entry with this UUID. Its payload is returned,
                    // or null when no queued entry has that id.
                    Iterator it9 = pendingChangeStore.readQueue().iterator();
                    Object queued;
                    do {
                        if (!it9.hasNext()) {
                            queued = null;
                            break;
                        }
                        queued = it9.next();
                    } while (!ObjectUtils.equal(((CalendarItemUpdate) queued).id, randomUUID));
                    CalendarItemUpdate calendarItemUpdate = (CalendarItemUpdate) queued;
                    return calendarItemUpdate != null ? calendarItemUpdate.payload : null;
                } else {
                    Logger.warn("Refresh this calendar before editing");
                    return null;
                }
            } else {
                Logger.warn("Refresh this calendar before editing");
                return null;
            }
        } else {
            Logger.warn("Required value was null.");
            return null;
        }
    }
}
