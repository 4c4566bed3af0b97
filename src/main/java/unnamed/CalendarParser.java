/*
 * Turns the bytes of an ICS file into import drafts for a given time zone. The result is either a
 * list of one-off events or a single event carrying a finite repeat rule. parseEvents does the
 * checking: it counts VEVENT blocks by regex and parses them with CalendarBuilder. A lone event
 * with recurrence properties goes through the series path; everything else is expanded by
 * HomeAssistantUtils.parseCalendar and converted by toDraft. toDraft validates title, text lengths
 * and times, and proves the stored time strings round-trip to the same instants. parseSingle and
 * its aliases add the rule that exactly one draft results, and rejections go through Failures with
 * a user-facing message.
 */
package unnamed;
import kotlin.text.Charsets;

import java.io.ByteArrayInputStream;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.Temporal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class CalendarParser {

    /**
     * Formats local start and end times into the text stored on drafts; both toDraft and the
     * series check rely on EventTimeFactory rebuilding the same instant from this text.
     */
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormats.FORMATTER;
    /** TIME_FORMATTER under CalendarEventJob's name (IcsReader there); it reads it and discards it. */
    public static final DateTimeFormatter DATE_TIME_FORMAT = TIME_FORMATTER;
    /** The same under CopyMoveEventTask's name. */
    public static final DateTimeFormatter dateTimeFormat = TIME_FORMATTER;
    /**
     * Source passed to each HomeAssistantUtils.parseCalendar call in parseEvents, so every
     * expansion done for the preview is tied to it.
     */
    public static final CalendarSource2 IMPORT_ACCOUNT = new CalendarSource2(
            "ics-import-preview", "ICS preview", 0, null, null, CalendarType.ICS, 88);

    /**
     * Runs parseEvents and accepts only a result of exactly one draft. A series file also
     * qualifies, since its path returns a one-element list holding the first occurrence with its
     * repeat attached.
     */
    public static IcsImportDraft parseSingle(byte[] data, ZoneId zoneId) {
        List events = parseEvents(data, zoneId);
        if (events.size() == 1) {
            return (IcsImportDraft) ListUtils.first(events);
        }
        // Reached for zero or several drafts, for example a file with three nonrepeating events.
        Failures.invalid("Choose a file containing one event");
        return null;
    }

    /** parseSingle under CalendarItems.matchesSeries' name: the one event of an item as an import draft. */
    public static IcsImportDraft parse(byte[] data, ZoneId zoneId) {
        return parseSingle(data, zoneId);
    }

    /** parseSingle under CalendarEventJob's name (IcsReader.readDraft there). */
    public static IcsImportDraft readDraft(byte[] data, ZoneId zoneId) {
        return parseSingle(data, zoneId);
    }

    /**
     * Returns drafts in file order. Checks run cheapest first: byte size, a regex count of VEVENT
     * lines, a full CalendarBuilder parse, then the recurrence scan. Only when no recurrence
     * property appears anywhere are all events expanded together and checked for duplicates.
     */
    public static List parseEvents(byte[] data, ZoneId zoneId) {
        // 2097152 bytes is 2 MiB; the limit applies to the raw bytes before UTF-8 decoding.
        if (data.length > 2097152) {
            Failures.invalid("ICS file is too large");
            return null;
        }

        String text = new String(data, Charsets.UTF_8);
        // The pattern is case-insensitive and multiline, so each line holding BEGIN:VEVENT plus
        // trailing whitespace counts once. This count is later compared with the parsed
        // components, so a block the parser drops shows up as a mismatch.
        MatchIterator matches = new MatchIterator(IcsValueCodec.match(new IcsValueCodec("(?im)^BEGIN:VEVENT\\s*$", (byte) 1), text));
        int eventCount = 0;
        while (matches.hasNext()) {
            matches.next();
            // Guards the increment against wrapping past Integer.MAX_VALUE.
            if (++eventCount < 0) {
                ComposeHelpers.throwCountOverflow();
                throw null;
            }
        }

        // Accepts 1 to 50 blocks: 50 passes, 51 is rejected, and a file with no VEVENT line is
        // rejected before any full parse.
        if (eventCount < 1 || eventCount >= 51) {
            Failures.invalid("Choose a file containing 1 to 50 events");
            return null;
        }

        // Parses the same bytes as a whole calendar; only VEventComponent entries are kept below,
        // so other component kinds do not affect the counts.
        Iterable components = new CalendarBuilder().build(new ByteArrayInputStream(data)).getComponents();
        components.getClass();

        ArrayList eventComponents = new ArrayList();
        for (Object component : components) {
            if (component instanceof VEventComponent) {
                eventComponents.add(component);
            }
        }

        // Regex count and parsed count must agree, so every BEGIN:VEVENT line has to yield a
        // parsed event.
        if (eventComponents.size() != eventCount) {
            Failures.invalid("Every event must be readable");
            return null;
        }

        // Scans every property of every event for a recurrence name. The first hit decides the
        // outcome and returns on every branch, so code after this loop runs only for files with no
        // RRULE, RDATE, EXDATE, EXRULE or RECURRENCE-ID at all.
        if (!eventComponents.isEmpty()) {
            for (Object eventComp : eventComponents) {
                List properties = ((VEventComponent) eventComp).getValues();
                properties.getClass();

                if (!properties.isEmpty()) {
                    for (ParsedProperty prop : (List<ParsedProperty>) properties) {
                        Set recurrenceProps = ArrayHelpers.toSet(new String[]{"RRULE", "RDATE", "EXDATE", "EXRULE", "RECURRENCE-ID"});
                        String propName = prop.name;
                        propName.getClass();
                        // Names are upper-cased with Locale.ROOT so a lower-case rrule still
                        // matches and no locale-specific casing alters the letters.
                        String propNameUpper = propName.toUpperCase(Locale.ROOT);
                        propNameUpper.getClass();

                        if (recurrenceProps.contains(propNameUpper)) {
                            // A null from singleOrNull sends control to the final rejection of
                            // this branch, which asks for the series in its own file.
                            VEventComponent vEvent = (VEventComponent) ListUtils.singleOrNull(eventComponents);
                            if (vEvent != null) {
                                // RRULE is left out of this list: only the exception-type
                                // properties are refused here, and only when they carry a non-null
                                // value.
                                List exceptionProps = ComposeHelpers.asList(new String[]{"RDATE", "EXDATE", "EXRULE", "RECURRENCE-ID"});
                                if (!exceptionProps.isEmpty()) {
                                    Iterator iter = exceptionProps.iterator();
                                    while (iter.hasNext()) {
                                        CalendarPropertyBase val = (ParsedProperty) vEvent.getProperty((String) iter.next()).orElse(null);
                                        String valStr = val != null ? val.getValue() : null;
                                        if (valStr != null) {
                                            Failures.invalid("Recurrence exceptions need a different import flow");
                                            return null;
                                        }
                                    }
                                }

                                // Counts RRULE entries by name across all values, so a second
                                // RRULE is caught even though getProperty returns just one.
                                List eventProps = vEvent.getValues();
                                eventProps.getClass();
                                int rruleCount = 0;
                                if (!eventProps.isEmpty()) {
                                    Iterator iter2 = eventProps.iterator();
                                    while (iter2.hasNext()) {
                                        if (StringUtils.equalsName(((ParsedProperty) iter2.next()).name, "RRULE") && ++rruleCount < 0) {
                                            ComposeHelpers.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }

                                // Exactly one RRULE is required; zero or several fall through to
                                // the 'Choose one finite recurrence rule' rejection.
                                if (rruleCount == 1) {
                                    CalendarPropertyBase rruleProp = (ParsedProperty) vEvent.getProperty("RRULE").orElse(null);
                                    String rruleStr = rruleProp != null ? rruleProp.getValue() : null;
                                    if (rruleStr != null) {
                                        String rruleUpper = rruleStr.toUpperCase(Locale.ROOT);
                                        rruleUpper.getClass();
                                        // Splits the upper-cased rule at ';' and each piece at
                                        // '='. For example, FREQ=DAILY;COUNT=5 becomes [[FREQ,
                                        // DAILY], [COUNT, 5]].
                                        Iterable parts = StringUtils.split(rruleUpper, new char[]{';'}, 6);
                                        ArrayList splitParts = new ArrayList(ListUtils.capacityOf(parts));
                                        for (Object p : parts) {
                                            splitParts.add(StringUtils.split((String) p, new char[]{'='}, 2));
                                        }

                                        // Exactly two parts are allowed, so any extra part such as
                                        // UNTIL or INTERVAL makes the rule unimportable. Together
                                        // with the key check below, only count-bounded FREQ/COUNT
                                        // rules pass.
                                        if (splitParts.size() == 2) {
                                            if (!splitParts.isEmpty()) {
                                                int idx = 0;
                                                int size = splitParts.size();
                                                while (idx < size) {
                                                    Object item = splitParts.get(idx);
                                                    idx++;
                                                    // A part without '=' splits into one piece and has
                                                    // no value to read.
                                                    if (((List) item).size() != 2) {
                                                        Failures.invalid("Only finite daily, weekly or monthly series can be imported");
                                                        return null;
                                                    }
                                                }
                                            }

                                            ArrayList keys = new ArrayList(ListUtils.capacityOf(splitParts));
                                            for (Object pair : splitParts) {
                                                keys.add((String) ((List) pair).get(0));
                                            }

                                            // Requiring the key set to equal {FREQ, COUNT} after
                                            // the size check also rejects a repeated key, such as
                                            // FREQ=DAILY;FREQ=WEEKLY, whose set is just {FREQ}.
                                            if (ListUtils.keysOf(keys).equals(ArrayHelpers.toSet(new String[]{"FREQ", "COUNT"}))) {
                                                // Sizes the map from the part count with a floor of
                                                // 16; it only ever holds the two validated pairs.
                                                int map_cap = MapHelpers.mapCapacity(ListUtils.capacityOf(splitParts));
                                                if (map_cap < 16) {
                                                    map_cap = 16;
                                                }
                                                Map rruleMap = new LinkedHashMap(map_cap);
                                                for (Object pair : splitParts) {
                                                    List kvPair = (List) pair;
                                                    rruleMap.put(kvPair.get(0), kvPair.get(1));
                                                }

                                                // The FREQ text must name a Frequency constant and
                                                // COUNT must parse as an integer. Other text throws
                                                // from valueOf or parseInt instead of going through
                                                // Failures.
                                                Frequency freq = Frequency.valueOf((String) MapHelpers.getValue("FREQ", rruleMap));
                                                int count = Integer.parseInt((String) MapHelpers.getValue("COUNT", rruleMap));
                                                RepeatSpec reminder = new RepeatSpec(freq, count);

                                                // DTSTART decides the path. A plain LocalDate means
                                                // an all-day series; a zoned, offset or Instant
                                                // value means a timed one. Anything else, such as a
                                                // LocalDateTime with no zone, is refused.
                                                DateProperty dtStartProp = (DateStartProperty) vEvent.getProperty("DTSTART").orElse(null);
                                                Temporal dtStart = dtStartProp != null ? dtStartProp.getTemporal() : null;
                                                if (dtStart == null) {
                                                    Failures.error("This series has no start");
                                                    return null;
                                                }

                                                IcsImportDraft baseDraft;
                                                if (dtStart instanceof LocalDate) {
                                                    LocalDate start = (LocalDate) dtStart;
                                                    // The window runs from the start date to the next
                                                    // day, so only the first occurrence is expected
                                                    // back.
                                                    SyncSource dateFilter = new SyncSource(
                                                            start,
                                                            Objects.requireNonNull(start.plusDays(1L))
                                                    );
                                                    ParseResult result = HomeAssistantUtils.parseCalendar(data, IMPORT_ACCOUNT, dateFilter);
                                                    if (result.status != 0) {
                                                        Failures.invalid("This series could not be read safely");
                                                        return null;
                                                    }

                                                    List events = result.events;
                                                    CalendarEvent firstOccurrence = null;
                                                    int matchCount = 0;
                                                    for (Object ev : events) {
                                                        // Compares each event's start text with the ISO
                                                        // yyyy-MM-dd form of DTSTART, so for a start on date
                                                        // D only events starting on D's text match.
                                                        if (ObjectUtils.areEqual(((CalendarEvent) ev).start, start.toString())) {
                                                            if (matchCount == 0) {
                                                                firstOccurrence = (CalendarEvent) ev;
                                                                matchCount = 1;
                                                            } else {
                                                                // a second match means there is no unique first event
                                                                firstOccurrence = null;
                                                                break;
                                                            }
                                                        }
                                                    }

                                                    if (firstOccurrence == null) {
                                                        Failures.error("This series has no unique first event");
                                                        return null;
                                                    }

                                                    // The first occurrence passes the same toDraft
                                                    // checks as a one-off event. It must then be
                                                    // all-day, with endExclusive exactly one day after
                                                    // its date.
                                                    IcsImportDraft savedDraft = toDraft(firstOccurrence, zoneId);
                                                    if (!savedDraft.allDay || !ObjectUtils.areEqual(savedDraft.endExclusive, savedDraft.date.plusDays(1L))) {
                                                        Failures.invalid("Only single-day all-day series can be imported");
                                                        return null;
                                                    }

                                                    // Attaches the RepeatSpec to the validated
                                                    // first-occurrence draft; no zone id is stored for
                                                    // all-day series.
                                                    baseDraft = IcsImportDraft.copyWith(savedDraft, reminder, null, 895);
                                                } else {
                                                    // Timed series need DTSTART fixed to a real instant;
                                                    // this resolution does not consult zoneId.
                                                    Instant instantStart;
                                                    if (dtStart instanceof ZonedDateTime) {
                                                        instantStart = ((ZonedDateTime) dtStart).toInstant();
                                                    } else if (dtStart instanceof OffsetDateTime) {
                                                        instantStart = ((OffsetDateTime) dtStart).toInstant();
                                                    } else if (dtStart instanceof Instant) {
                                                        instantStart = (Instant) dtStart;
                                                    } else {
                                                        Failures.error("Timed repeats need an explicit time zone");
                                                        return null;
                                                    }

                                                    DateProperty dtEndProp = (DateEndProperty) vEvent.getEnd().orElse(null);
                                                    Temporal endTemp = dtEndProp != null ? dtEndProp.getTemporal() : null;
                                                    if (endTemp == null) {
                                                        Failures.error("Timed repeats need an explicit end");
                                                        return null;
                                                    }

                                                    // DTEND must carry a zone or offset too, so both
                                                    // ends of every occurrence resolve to fixed instants
                                                    // before the comparisons below.
                                                    if (!(endTemp instanceof ZonedDateTime) && !(endTemp instanceof OffsetDateTime) && !(endTemp instanceof Instant)) {
                                                        Failures.invalid("Timed repeats need an explicit time zone");
                                                        return null;
                                                    }

                                                    // The expansion window runs from two days before the
                                                    // local start date to an end that depends on
                                                    // frequency. Ordinal 0 adds COUNT+3 days, ordinal 1
                                                    // adds COUNT+3 weeks, and ordinal 2 adds a flat 12
                                                    // years. For example, COUNT=5 at ordinal 0 from day
                                                    // D covers D-2 to D+8, around occurrences D to D+4.
                                                    LocalDate localStartDate = instantStart.atZone(zoneId).toLocalDate();
                                                    LocalDate lastDate;
                                                    switch (freq.ordinal()) {
                                                        case 0:
                                                            lastDate = localStartDate.plusDays(count + 3L);
                                                            break;
                                                        case 1:
                                                            lastDate = localStartDate.plusWeeks(count + 3L);
                                                            break;
                                                        case 2:
                                                            lastDate = localStartDate.plusYears(12L);
                                                            break;
                                                        default:
                                                            // Any other Frequency ordinal has no window rule and
                                                            // is treated as unreachable.
                                                            Failures.unreachable();
                                                            return null;
                                                    }

                                                    SyncSource expandFilter = new SyncSource(
                                                            Objects.requireNonNull(localStartDate.minusDays(2L)),
                                                            Objects.requireNonNull(lastDate)
                                                    );
                                                    ParseResult expandResult = HomeAssistantUtils.parseCalendar(data, IMPORT_ACCOUNT, expandFilter);
                                                    List expanded = expandResult.events;
                                                    // The expansion must yield exactly COUNT events; any
                                                    // other number means the window and the rule
                                                    // disagree, and the series is refused.
                                                    if (expandResult.status != 0 || expanded.size() != count) {
                                                        Failures.invalid("This timed series could not be expanded safely");
                                                        return null;
                                                    }

                                                    List filtered = ListUtils.filter(expanded, new DateFilter(zoneId, (byte) 1));
                                                    CalendarEvent firstExpanded = (CalendarEvent) ListUtils.firstOrNull(filtered);
                                                    // The first remaining occurrence, read in zoneId,
                                                    // must start at the DTSTART instant.
                                                    if (!ObjectUtils.areEqual(EqualityPolicy.parseInstantIn(firstExpanded.start, zoneId), instantStart)) {
                                                        Failures.invalid("This timed series has a different first occurrence");
                                                        return null;
                                                    }

                                                    IcsImportDraft timedDraft = toDraft(firstExpanded, zoneId);
                                                    // The first occurrence must convert to a timed
                                                    // draft; the loop below applies the same rule to
                                                    // every occurrence.
                                                    if (timedDraft.allDay) {
                                                        Failures.invalid("This series has mixed event times");
                                                        return null;
                                                    }

                                                    // Each occurrence is rebuilt from its own local date
                                                    // plus the first occurrence's start and end text,
                                                    // and the rebuilt instants must equal the expanded
                                                    // ones. A series that keeps a fixed instant while
                                                    // the zone's offset shifts gets a different wall
                                                    // time on later dates and fails here. So does one
                                                    // whose duration varies.
                                                    for (Object exp : filtered) {
                                                        CalendarEvent expEvent = (CalendarEvent) exp;
                                                        if (expEvent.allDay) {
                                                            Failures.invalid("This series has mixed event times");
                                                            return null;
                                                        }

                                                        Instant expStart = EqualityPolicy.parseInstantIn(expEvent.start, zoneId);
                                                        if (expStart == null) {
                                                            Failures.error("This series has an invalid start");
                                                            return null;
                                                        }

                                                        Instant expEnd = EqualityPolicy.parseInstantIn(expEvent.end, zoneId);
                                                        if (expEnd == null) {
                                                            Failures.error("This series has an invalid end");
                                                            return null;
                                                        }

                                                        DateTimeFormats recalcFormats = EventTimeFactory.create(
                                                                expStart.atZone(zoneId).toLocalDate(),
                                                                timedDraft.startText,
                                                                timedDraft.endText,
                                                                zoneId
                                                        );
                                                        if (!ObjectUtils.areEqual(recalcFormats.start.toInstant(), expStart) ||
                                                                !ObjectUtils.areEqual(recalcFormats.end.toInstant(), expEnd)) {
                                                            Failures.invalid("This timed series changes local time or duration");
                                                            return null;
                                                        }
                                                    }

                                                    // Unlike the all-day path, the timed draft keeps
                                                    // zoneId's id with the RepeatSpec, since its start
                                                    // and end text were validated in that zone.
                                                    baseDraft = IcsImportDraft.copyWith(timedDraft, reminder, zoneId.getId(), 639);
                                                }

                                                // A series file produces a one-element list, which
                                                // is what lets parseSingle accept it.
                                                return ComposeHelpers.singletonList(baseDraft);
                                            }
                                        }
                                        Failures.invalid("Only finite daily, weekly or monthly series can be imported");
                                        return null;
                                    }
                                    Failures.error("Required value was null.");
                                    return null;
                                }

                                Failures.invalid("Choose one finite recurrence rule");
                                return null;
                            }

                            Failures.error("Import a repeating series from its own file");
                            return null;
                        }
                    }
                }
            }
        }

        // Reached only when no event has a recurrence property. All events are expanded with no
        // date filter and must come back in the same number as the VEVENT count.
        ParseResult mainResult = HomeAssistantUtils.parseCalendar(data, IMPORT_ACCOUNT, null);
        List mainEvents = mainResult.events;
        if (mainResult.status != 0 || mainEvents.size() != eventCount) {
            Failures.invalid("Every event must be nonrepeating and readable");
            return null;
        }

        ArrayList drafts = new ArrayList(ListUtils.capacityOf(mainEvents));
        for (Object item : mainEvents) {
            drafts.add(toDraft((CalendarEvent) item, zoneId));
        }

        // Duplicates are found through a composite key of lower-cased title, date, all-day flag,
        // start and end text, and exclusive end. Titles differing only in case count as
        // duplicates; events differing in any other field do not.
        HashSet seenKeys = new HashSet();
        ArrayList uniqueList = new ArrayList();
        for (Object item : drafts) {
            IcsImportDraft draft = (IcsImportDraft) item;
            String titleKey = draft.title.toLowerCase(Locale.ROOT);
            titleKey.getClass();
            String dateKey = draft.date.toString();
            dateKey.getClass();
            String allDayKey = String.valueOf(draft.allDay);
            String startKey = draft.startText;
            String endKey = draft.endText;
            String endExclusiveKey = draft.endExclusive.toString();
            endExclusiveKey.getClass();
            List compositeKey = ComposeHelpers.asList(new String[]{titleKey, dateKey, allDayKey, startKey, endKey, endExclusiveKey});

            if (seenKeys.add(compositeKey)) {
                uniqueList.add(item);
            }
        }

        // If any draft was turned away by the set, two events share a key, and the whole file
        // fails rather than dropping the copy.
        if (uniqueList.size() != drafts.size()) {
            Failures.invalid("The file contains duplicate events");
            return null;
        }

        // Returns the full draft list; uniqueList serves only the size comparison above.
        return drafts;
    }

    /**
     * Converts one expanded event into a draft, keeping it only if it fits what a draft can hold.
     * The trimmed title must be 1 to 200 characters and not the placeholder 'Untitled event'. The
     * times must be either an all-day span with end after start, or a timed span inside one local
     * date of zoneId whose text rebuilds to the same instants.
     */
    public static IcsImportDraft toDraft(CalendarEvent event, ZoneId zoneId) {
        String title = event.title;
        String endStr = event.end;
        String trimmedTitle = StringUtils.trim(title).toString();

        if (trimmedTitle.length() <= 0 || trimmedTitle.equals("Untitled event") || trimmedTitle.length() > 200) {
            Failures.invalid("Event title is missing or too long");
            return null;
        }

        Iterable lines = StringUtils.lines(event.description);
        ArrayList filteredLines = new ArrayList();
        for (Object line : lines) {
            if (!StringUtils.startsWith((String) line, "ham-attachment://", false)) {
                filteredLines.add(line);
            }
        }

        String description = ListUtils.joinToString(filteredLines, "\n", null, null, null, 62);
        String locationStr = event.location;
        locationStr.getClass();
        // Description and location pass through TextLimits.truncate with caps of 65536 and 8192,
        // each given its field name.
        String maxDesc = TextLimits.truncate(65536, description, "Description");
        String maxLoc = TextLimits.truncate(8192, locationStr, "Location");

        // All-day start and end are parsed as ISO dates with an exclusive end, so a one-day event
        // on D ends at D+1, and an end equal to the start is refused.
        if (event.allDay) {
            LocalDate startDate = LocalDate.parse(event.start);
            LocalDate endDate = LocalDate.parse(endStr);

            if (!endDate.isAfter(startDate)) {
                Failures.invalid("All-day event end must follow its start");
                return null;
            }

            return new IcsImportDraft(Objects.requireNonNull(startDate), trimmedTitle, true, "", "", maxDesc, maxLoc, endDate, 384);
        }

        Instant startInstant = EqualityPolicy.parseInstantIn(event.start, zoneId);
        if (startInstant == null) {
            Failures.error("Invalid event start");
            return null;
        }

        Instant endInstant = EqualityPolicy.parseInstantIn(endStr, zoneId);
        if (endInstant == null) {
            Failures.error("Invalid event end");
            return null;
        }

        // Both instants are viewed in zoneId. An event from 23:00 to 01:00 local time spans two
        // dates and is refused, as is one with zero or negative length.
        ZonedDateTime startZoned = startInstant.atZone(zoneId);
        ZonedDateTime endZoned = endInstant.atZone(zoneId);

        if (!ObjectUtils.areEqual(startZoned.toLocalDate(), endZoned.toLocalDate()) || !endZoned.isAfter(startZoned)) {
            Failures.invalid("Only same-day timed events can be imported");
            return null;
        }

        // Times are formatted to text and rebuilt through EventTimeFactory on the start date. If
        // the text loses detail the formatter does not print, or the zone maps the wall time
        // differently, the rebuilt instants differ and the event is refused.
        String startTimeStr = startZoned.format(TIME_FORMATTER);
        String endTimeStr = endZoned.format(TIME_FORMATTER);
        DateTimeFormats formats = EventTimeFactory.create(startZoned.toLocalDate(), startTimeStr, endTimeStr, zoneId);

        if (!ObjectUtils.areEqual(formats.start.toInstant(), startInstant) || !ObjectUtils.areEqual(formats.end.toInstant(), endInstant)) {
            Failures.invalid("This event needs a time or precision HAM cannot preserve");
            return null;
        }

        // Timed drafts are built with a null exclusive end; only all-day drafts set one.
        return new IcsImportDraft(Objects.requireNonNull(startZoned.toLocalDate()), trimmedTitle, false, startTimeStr, endTimeStr, maxDesc, maxLoc, null, 896);
    }
}
