/*
 * Validates, inspects and rewrites iCalendar resources that hold one VEVENT, treating each
 * resource as a list of unfolded lines. splitLines is the entry point for raw bytes. It checks the
 * size and the UTF-8 encoding, turns LF-only input into CRLF and joins folded lines. The
 * BEGIN:VEVENT and END:VEVENT index scans, shared through getEventLines and repeated inline, then
 * find the single event body. buildCalendar creates a resource, withTitle and
 * withDescriptionAndLocation change a split copy and serialise it again under the same 524288-byte
 * cap, and parseCreateItem, getStartDate and getEditableSeriesUid only read. Rejections call a
 * Failures method with a message and then return null.
 */
package unnamed;
import kotlin.Result.Failure;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers that read, check and rewrite single-event iCalendar text handled as
 * CRLF-separated lines.
 * Other names: IcsText (CalendarSync; an empty subclass lets its calls resolve).
 */
public abstract class CalendarItems {
    /**
     * Basic-format calendar date of eight digits, used for VALUE=DATE values and the date part of
     * timed values. Locale.ROOT keeps parsing and formatting independent of the JVM default
     * locale.
     */
    public static final DateTimeFormatter dateFormat = DateTimeFormatter
            .ofPattern("yyyyMMdd", Locale.ROOT);
    /**
     * Matches UTC date-times with a literal T and a trailing literal Z. withZone(UTC) is what lets
     * buildCalendar format a bare Instant, which has no calendar fields until a zone is supplied.
     */
    public static final DateTimeFormatter utcDateTimeFormat = DateTimeFormatter
            .ofPattern("yyyyMMdd'T'HHmmss'Z'", Locale.ROOT)
            .withZone(ZoneOffset.UTC);
    /**
     * Matches TZID-qualified local times, which carry no Z. Parsing with it yields a LocalDateTime
     * with no zone applied.
     */
    public static final DateTimeFormatter localDateTimeFormat = DateTimeFormatter
            .ofPattern("yyyyMMdd'T'HHmmss", Locale.ROOT);

    /**
     * Unwraps each RegexPattern to its nativePattern and delegates to the IcsValueCodec overload,
     * so both forms give the same count.
     */
    public static final Long daysBetween(RegexPattern start, RegexPattern end, String startValue, String endValue) {
        // CalendarSync's form, with kotlin Regex values: the same count over their compiled patterns.
        return daysBetween(new IcsValueCodec(start.nativePattern), new IcsValueCodec(end.nativePattern), startValue, endValue);
    }

    /**
     * Each value must match its whole pattern, and capture group 1 is read as an eight-digit date.
     * The result is the end date minus the start date in days, so it is negative when the end
     * comes first; for example, captured dates one day apart give 1. If a pattern does not match
     * or group 1 did not take part, the method returns null. If group 1 is not a valid eight-digit
     * date, LocalDate.parse throws DateTimeParseException instead of returning null.
     */
    public static final Long daysBetween(
            IcsValueCodec startIcsValueCodec,
            IcsValueCodec endIcsValueCodec,
            String startValue,
            String endValue) {
        Matcher startMatcher = ((Pattern) startIcsValueCodec.pattern).matcher(startValue);
        var startMatch = startMatcher.matches() ? new RegexMatch(startMatcher, startValue) : null;
        if (startMatch == null) return null;
        var startText = (String) ((MatchGroupValues) startMatch.groupValues()).get(1);
        if (startText == null) return null;
        var startDate = LocalDate.parse(startText, dateFormat);
        if (startDate == null) return null;
        Matcher endMatcher = ((Pattern) endIcsValueCodec.pattern).matcher(endValue);
        var endMatch = endMatcher.matches() ? new RegexMatch(endMatcher, endValue) : null;
        if (endMatch == null) return null;
        var endDateText = (String) ((MatchGroupValues) endMatch.groupValues()).get(1);
        if (endDateText == null) return null;
        var endDate = LocalDate.parse(endDateText, dateFormat);
        if (endDate == null) return null;
        return ChronoUnit.DAYS.between(startDate, endDate);
    }

    /**
     * Scans every line given, not just the event body, for the name followed by ':' or ';'.
     * Parameterised forms such as NAME;X=1:value therefore count, while a longer name sharing the
     * prefix does not. A second match is rejected as soon as it is seen, and no match at all is
     * rejected with noSuchElement; otherwise the single whole line is returned, name included.
     */
    public static final String findListProperty(String propertyName, List<String> lines) {
        String matchingLine = null;
        var found = false;
        for (Object line : lines) {
            var text = (String) line;
            if (!StringUtils.startsWith(text, propertyName.concat(":"), true)
                    && !StringUtils.startsWith(text, propertyName.concat(";"), true)) {
                continue;
            }
            if (found) {
                Failures.invalidArgument("Collection contains more than one matching element.");
                return null;
            }
            matchingLine = text;
            found = true;
        }
        if (found) {
            return matchingLine;
        }
        Failures.noSuchElement("Collection contains no element matching the predicate.");
        return null;
    }

    /**
     * Parses the bytes with CalendarParser using defaultZone. It returns true only when the parsed
     * event is not all-day and its repeat, date, start text and end text all equal the given
     * values, compared with ObjectUtils.areEqual.
     */
    public static final boolean matchesSeries(
            ZoneId defaultZone,
            RepeatSpec repeat,
            LocalDate reminderDate,
            String startText,
            String endText,
            byte[] bytes) {
        Object result;
        try {
            var importCandidate = CalendarParser.parse(bytes, defaultZone);
            result = ObjectUtils.areEqual(importCandidate.repeat, repeat)
                    && ObjectUtils.areEqual(importCandidate.date, reminderDate)
                    && !importCandidate.allDay
                    && ObjectUtils.areEqual(importCandidate.startText, startText)
                    && ObjectUtils.areEqual(importCandidate.endText, endText);
        } catch (Throwable e) {
            // Any Throwable from parsing or comparing is wrapped as a kotlin Result.Failure here,
            // so unreadable bytes count as a non-matching series instead of propagating the
            // exception.
            result = new Failure(e);
        }
        // result holds either the Boolean from the comparison or a Failure, and a Failure maps to
        // false.
        return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
    }

    /**
     * The output order is fixed: calendar header, extraHeaderLines, BEGIN:VEVENT, UID, DTSTAMP,
     * extraEventLines, SUMMARY, an optional DESCRIPTION, an optional LOCATION, an optional RRULE,
     * then the two END lines. The UID is the uuid plus a fixed domain suffix, and DTSTAMP is `now`
     * in UTC. The 524288-byte limit is the same one splitLines enforces, so anything built here
     * can be read back by the other methods.
     */
    public static final byte[] buildCalendar(
            UUID uid,
            Instant now,
            String reminder,
            TextPair text,
            RepeatSpec ruleOrNull,
            List<String> extraHeaderLines,
            List<String> extraEventLines) {
        ArrayList lines = ListUtils.plus(ListUtils.listOf(new String[]{
                "BEGIN:VCALENDAR",
                "VERSION:2.0",
                "PRODID:-//ExampleSoft//Home Agenda Manager//EN",
                "CALSCALE:GREGORIAN"}), extraHeaderLines);
        lines = ListUtils.plus(lines, ListUtils.listOf(new String[]{
                "BEGIN:VEVENT",
                "UID:" + uid + "@ham.examplesoft.example",
                "DTSTAMP:" + utcDateTimeFormat.format(now)}));
        lines = ListUtils.plus(lines, extraEventLines);
        // sanitizeTitle runs before any bytes exist, so an empty, over-long or control-character
        // title rejects the whole build.
        lines = ListUtils.plus(lines, ListUtils.listOfOne("SUMMARY:".concat(sanitizeTitle(reminder))));
        var description = text.description;
        var location = text.location;
        // Adding this shared empty list through ListUtils.plus leaves `lines` unchanged, which is
        // how each absent optional property is skipped.
        List empty = EmptyListHolder.INSTANCE;
        // An empty description or location produces no line at all, rather than a property with an
        // empty value.
        lines = ListUtils.plus(lines, description.length() > 0
                ? ListUtils.listOfOne("DESCRIPTION:".concat(escapeText(description)))
                : empty);
        lines = ListUtils.plus(lines, location.length() > 0
                ? ListUtils.listOfOne("LOCATION:".concat(escapeText(location)))
                : empty);
        lines = ListUtils.plus(lines, ruleOrNull != null
                ? ListUtils.listOfOne("RRULE:".concat(ruleOrNull.toRuleText()))
                : empty);
        lines = ListUtils.plus(lines, ListUtils.listOf(new String[]{"END:VEVENT", "END:VCALENDAR"}));
        // Each line goes through LineTransform while being joined with CRLF. A final CRLF is then
        // appended, because joinToString puts separators only between lines and splitLines
        // requires the resource to end with CRLF.
        var bytes = ListUtils.joinToString(lines, "\r\n", null, null, new LineTransform((byte) 20), 30)
                .concat("\r\n").getBytes(TextCharsets.UTF_8);
        if (bytes.length <= 524288) {
            return bytes;
        }
        Failures.invalidArgument("Calendar item is too large");
        return null;
    }

    /**
     * Works out the inclusive start and exclusive end dates of a window that covers the event
     * described by a create request, returned as a SyncSource. The event body is split and
     * validated first, then the recurrence rule, then the start date, and each step can reject the
     * item.
     */
    public static SyncSource parseCreateItem(byte[] bytes) {
        List<String> eventLines = getEventLines(splitLines(bytes));
        // At most one recurrence rule is allowed.
        var rruleLines = new ArrayList<String>();
        for (Object line : eventLines) {
            var text = (String) line;
            if (StringUtils.startsWith(text, "RRULE:", true)
                    || StringUtils.startsWith(text, "RRULE;", true)) {
                rruleLines.add(text);
            }
        }
        // Counting both the plain and the parameterised RRULE forms means RRULE;X=y:... still
        // counts toward the single-rule limit.
        if (rruleLines.size() > 1) {
            Failures.invalidArgument("Create item has multiple recurrence rules");
            return null;
        }
        var ruleOrNull = (String) ListUtils.firstOrNull(rruleLines);
        RepeatSpec rule;
        if (ruleOrNull != null) {
            // Only a parameterised rule fails this test. It is rejected because only the text
            // after a plain "RRULE:" is handed to the parser.
            if (!StringUtils.startsWith(
                    ruleOrNull,
                    "RRULE:",
                    true)) {
                Failures.invalidArgument("Create item has an unsupported recurrence rule");
                return null;
            }
            // The value after the first ':' is parsed. A null from RecurrenceParser is reported
            // through invalidState, not invalidArgument.
            var parsedRule = RecurrenceParser.parseRule(StringUtils.substringAfter(ruleOrNull, ':'));
            if (parsedRule == null) {
                Failures.invalidState("Create item has an unsupported recurrence rule");
                return null;
            }
            rule = parsedRule;
        } else {
            rule = null;
        }
        // getStartDate splits the bytes again and takes the date of a UTC start in UTC itself, so
        // no local zone shifts it here.
        var startDate = getStartDate(bytes, ZoneOffset.UTC);
        LocalDate endDateExclusive;
        Frequency plannedFrequency;
        if (rule != null) {
            plannedFrequency = rule.frequency;
        } else {
            plannedFrequency = null;
        }
        // Without a rule the window is the single start day. With DAILY and interval 3 it ends
        // start + 5 days, exclusive. With WEEKLY and interval 2 it ends start + 3 weeks. MONTHLY
        // always ends start + 12 years. Any other frequency goes to noMatchingBranch.
        if (plannedFrequency == null) {
            endDateExclusive = startDate.plusDays(1L);
        } else {
            switch (plannedFrequency) {
                case DAILY:
                    endDateExclusive = startDate.plusDays(rule.interval + 2L);

                    break;
                case WEEKLY:
                    endDateExclusive = startDate.plusWeeks(rule.interval + 1L);

                    break;
                case MONTHLY:
                    // Monthly rules use a fixed twelve-year window whatever their interval.
                    endDateExclusive = startDate.plusYears(12L);

                    break;
                default:
                    Failures.noMatchingBranch();
                    return null;
            }
        }
        // Timed starts widen the date window by two days on each side.
        var conflictMatcher = false;
        // Only a UTC start or a TZID start matches this pattern. A VALUE=DATE all-day start never
        // matches, so an all-day window is left unwidened. For example, a timed start with no rule
        // gives start − 2 days to start + 3 days, exclusive.
        for (Object line : eventLines) {
            var pattern = Pattern.compile(
                    "^DTSTART(?::[0-9]{8}T[0-9]{6}Z|;TZID=[A-Za-z0-9_./+\\-]+:[0-9]{8}T[0-9]{6})$",
                    Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            if (pattern.matcher((String) line).matches()) {
                conflictMatcher = true;
                break;
            }
        }
        var windowStart = startDate;
        if (conflictMatcher) {
            windowStart = startDate.minusDays(2L);
        }
        var windowEndExclusive = endDateExclusive;
        if (conflictMatcher) {
            windowEndExclusive = endDateExclusive.plusDays(2L);
        }
        return new SyncSource(windowStart, windowEndExclusive);
    }

    /**
     * Backslashes are escaped first so the backslashes added for ';', ',' and newline are not
     * doubled afterwards. For example, a,b;c followed by a newline becomes a\,b\;c\n. Colons and
     * carriage returns are left unchanged.
     */
    public static String escapeText(String value) {
        var escaped = StringUtils.replace(value, "\\", "\\\\");
        escaped = StringUtils.replace(escaped, ";", "\\;");
        escaped = StringUtils.replace(escaped, ",", "\\,");
        escaped = StringUtils.replace(escaped, "\n", "\\n");
        return escaped;
    }

    /**
     * Requires exactly one whole-line BEGIN:VEVENT and one END:VEVENT, with the begin before the
     * end. It returns a subList view of `lines` between the two markers, markers excluded, so
     * later changes to `lines` show through the view. The && short-circuit means begin.get(0) is
     * read only when both index lists hold exactly one entry.
     */
    public static List<String> getEventLines(ArrayList<String> lines) {
        var begin = new ArrayList<Object>();
        for (Object index : ListUtils.indices(lines)) {
            if (StringUtils.equalsText(lines.get(((Number) index).intValue()), "BEGIN:VEVENT")) {
                begin.add(index);
            }
        }
        var end = new ArrayList<Object>();
        for (Object index : ListUtils.indices(lines)) {
            if (StringUtils.equalsText(lines.get(((Number) index).intValue()), "END:VEVENT")) {
                end.add(index);
            }
        }
        var single = begin.size() == 1 && end.size() == 1;
        if (!single || ((Number) begin.get(0)).intValue() >= ((Number) end.get(0)).intValue()) {
            Failures.invalidArgument("Only one calendar event is supported");
            return null;
        }
        return lines
                .subList(((Number) begin.get(0)).intValue() + 1, ((Number) end.get(0)).intValue());
    }

    /**
     * Exactly one DTSTART line is allowed, in either its plain or its parameterised form.
     */
    public static LocalDate getStartDate(byte[] bytes, ZoneId fallbackZone) {
        var lines = getEventLines(splitLines(bytes));
        var startLines = new ArrayList<String>();
        for (Object line : lines) {
            var text = (String) line;
            if (StringUtils.startsWith(text, "DTSTART:", true)
                    || StringUtils.startsWith(text, "DTSTART;", true)) {
                startLines.add(text);
            }
        }
        if (startLines.size() != 1) {
            Failures.invalidArgument("Create item has no unique start");
            return null;
        }
        var startLine = (String) ListUtils.first(startLines);
        var datePattern = Pattern.compile(
                "^DTSTART;VALUE=DATE:[0-9]{8}$",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        // An all-day start gives its own date unchanged.
        if (datePattern.matcher(startLine).matches()) {
            return LocalDate.parse(StringUtils.substringAfter(startLine, ':'), dateFormat);
        }
        var utcPattern = Pattern.compile(
                "^DTSTART:[0-9]{8}T[0-9]{6}Z$",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        // A UTC start is moved into fallbackZone before its date is taken. For example, 23:30Z
        // with a zone of +02:00 gives the next calendar day.
        if (utcPattern.matcher(startLine).matches()) {
            return LocalDateTime
                    .parse(StringUtils.substringAfter(startLine, ':'), utcDateTimeFormat)
                    .atOffset(ZoneOffset.UTC)
                    .atZoneSameInstant(fallbackZone)
                    .toLocalDate();
        }
        var zonedPattern = Pattern.compile(
                "^DTSTART;TZID=[A-Za-z0-9_./+\\-]+:[0-9]{8}T[0-9]{6}$",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        // A TZID start keeps its local wall-clock date: the first eight characters after the
        // colon. The zone name is not looked up or checked against any VTIMEZONE block.
        if (zonedPattern.matcher(startLine).matches()) {
            return LocalDate.parse(
                    StringUtils.take(StringUtils.substringAfter(startLine, ':'), 8),
                    dateFormat);
        }
        // Any other form is rejected here, including a floating time with neither Z nor TZID and
        // any DTSTART carrying other parameters.
        Failures.invalidState("Create item has unsupported start time");
        return null;
    }

    /**
     * Replaces only the value of the single SUMMARY line and keeps its name and parameters. For
     * example, SUMMARY;LANGUAGE=en:Old becomes SUMMARY;LANGUAGE=en: followed by the sanitised new
     * title. When isSeries is false, any recurrence-related property in the event body rejects the
     * edit.
     */
    public static byte[] withTitle(
            byte[] bytes,
            String title,
            boolean isSeries) {
        var lines = splitLines(bytes);
        var begin = new ArrayList<Object>();
        for (Object index : ListUtils.indices(lines)) {
            if (StringUtils.equalsText(lines.get(((Number) index).intValue()), "BEGIN:VEVENT")) {
                begin.add(index);
            }
        }
        var end = new ArrayList<Object>();
        for (Object index : ListUtils.indices(lines)) {
            if (StringUtils.equalsText(lines.get(((Number) index).intValue()), "END:VEVENT")) {
                end.add(index);
            }
        }
        var singleEvent = begin.size() == 1 && end.size() == 1;
        if (!singleEvent || ((Number) begin.get(0)).intValue() >= ((Number) end.get(0)).intValue()) {
            Failures.invalidArgument("Only a single event can be edited");
            return null;
        }
        // The body range runs from begin + 1 up to, but not including, end, so only lines inside
        // the one VEVENT are checked or edited.
        var body = IndexRanges.until(((Number) begin.get(0)).intValue() + 1, ((Number) end.get(0)).intValue());
        if (!isSeries) {
            for (Object indexObject : body) {
                int index = ((Number) indexObject).intValue();
                for (var property : (List<String>) ListUtils.listOf(
                        new String[]{"RRULE", "RDATE", "EXDATE", "EXRULE", "RECURRENCE-ID"})) {
                    if (StringUtils.startsWith(lines.get(index), property + ":", true)
                            || StringUtils.startsWith(lines.get(index), property + ";", true)) {
                        Failures.invalidArgument("Recurring events need a recurrence-aware editor");
                        return null;
                    }
                }
            }
        }
        // Exactly one summary line is expected.
        var titleLines = new ArrayList<Object>();
        for (Object indexObject : body) {
            int index = ((Number) indexObject).intValue();
            if (StringUtils.startsWith(lines.get(index), "SUMMARY:", true)
                    || StringUtils.startsWith(lines.get(index), "SUMMARY;", true)) {
                titleLines.add(indexObject);
            }
        }
        if (titleLines.size() != 1) {
            Failures.invalidArgument("Calendar item has no unique title");
            return null;
        }
        var titleIndex = ((Number) ListUtils.first(titleLines)).intValue();
        var delimiter = -1;
        var insideQuotes = false;
        var titleValue = lines.get(titleIndex);
        // Finds the first colon outside double quotes, because quoted parameter values may contain
        // colons. In SUMMARY;ALTREP="cid:x":Title, for example, the colon inside the quotes is
        // passed over and the one before Title is chosen.
        for (var index = 0; index < titleValue.length(); index++) {
            var character = titleValue.charAt(index);
            if (character == '"') {
                insideQuotes = !insideQuotes;
            }
            if (character == ':' && !insideQuotes) {
                delimiter = index;
                break;
            }
        }
        // Rejects a line with no unquoted colon, or one whose quotes are left open. Everything up
        // to and including the chosen colon is kept, and the new title is appended after it.
        if (delimiter <= 0 || insideQuotes) {
            Failures.invalidArgument("Calendar title property is invalid");
            return null;
        }
        // This edits the list from splitLines in place. That list is a fresh ArrayList, so the
        // caller's bytes are never changed. Every other line is written back in its unfolded form.
        lines.set(titleIndex, lines.get(titleIndex).substring(
                0,
                delimiter + 1).concat(sanitizeTitle(title)));
        // Each line goes through LineTransform while being joined, and the result is bounded by
        // the same 524288-byte cap as the input.
        var outputText = ListUtils.joinToString(lines, "\r\n", null, null, new LineTransform((byte) 24), 30);
        var outputBytes = outputText.concat("\r\n").getBytes(TextCharsets.UTF_8);
        if (outputBytes.length <= 524288) {
            return outputBytes;
        }
        Failures.invalidArgument("Calendar item is too large");
        return null;
    }

    /**
     * Checks that a resource is a simple editable series and returns the text after the first
     * colon of its RRULE line. It requires one VCALENDAR, only allowed component kinds and a
     * single VEVENT with no changed occurrences. It also requires one plain parseable RRULE, one
     * start line, one end line, one of three date shapes with valid dates, and one UID. A non-null
     * allDay must agree with whether the all-day shape matched.
     */
    public static String getEditableSeriesUid(
            byte[] bytes,
            Boolean allDay) {
        var lines = splitLines(bytes);
        // Exactly one VCALENDAR is expected.
        var calendarCount = 0;
        for (Object line : lines) {
            // The increment is tested for wrapping below zero, and throwCountOverflow is called if
            // the int count ever overflows.
            if (StringUtils.equalsText((String) line, "BEGIN:VCALENDAR") && ++calendarCount < 0) {
                ListUtils.throwCountOverflow();
                return null;
            }
        }
        if (calendarCount != 1) {
            Failures.invalidArgument("Calendar resource contains another component");
            return null;
        }
        var endCount = 0;
        for (Object line : lines) {
            if (StringUtils.equalsText((String) line, "END:VCALENDAR") && ++endCount < 0) {
                ListUtils.throwCountOverflow();
                return null;
            }
        }
        if (endCount != 1) {
            Failures.invalidArgument("Calendar resource contains another component");
            return null;
        }
        // Any BEGIN: line for a component outside this list, such as VTODO or VJOURNAL, rejects
        // the resource. VALARM and the timezone parts are allowed.
        for (Object line : lines) {
            var text = (String) line;
            if (StringUtils.startsWith(text, "BEGIN:", true)
                    && !StringUtils.equalsText(text, "BEGIN:VCALENDAR")
                    && !StringUtils.equalsText(text, "BEGIN:VEVENT")
                    && !StringUtils.equalsText(text, "BEGIN:VALARM")
                    && !StringUtils.equalsText(text, "BEGIN:VTIMEZONE")
                    && !StringUtils.equalsText(text, "BEGIN:STANDARD")
                    && !StringUtils.equalsText(text, "BEGIN:DAYLIGHT")) {
                Failures.invalidArgument("Calendar resource contains another component");
                return null;
            }
        }
        var begin = new ArrayList<Object>();
        for (Object index : ListUtils.indices(lines)) {
            if (StringUtils.equalsText(lines.get(((Number) index).intValue()), "BEGIN:VEVENT")) {
                begin.add(index);
            }
        }
        var end = new ArrayList<Object>();
        for (Object index : ListUtils.indices(lines)) {
            if (StringUtils.equalsText(lines.get(((Number) index).intValue()), "END:VEVENT")) {
                end.add(index);
            }
        }
        var singleEvent = begin.size() == 1 && end.size() == 1;
        if (!singleEvent || ((Number) begin.get(0)).intValue() >= ((Number) end.get(0)).intValue()) {
            Failures.invalidArgument("Only a single series can be changed");
            return null;
        }
        var body = IndexRanges.until(((Number) begin.get(0)).intValue() + 1, ((Number) end.get(0)).intValue());
        var bodyLines = new ArrayList<String>(ListUtils.sizeOrDefault(body));
        for (Object index : body) {
            bodyLines.add(lines.get(((Number) index).intValue()));
        }
        for (var property : bodyLines) {
            for (var forbidden : (List<String>) ListUtils.listOf(
                    new String[]{"RDATE", "EXDATE", "EXRULE", "RECURRENCE-ID"})) {
                if (StringUtils.startsWith(property, forbidden + ":", true)
                        || StringUtils.startsWith(property, forbidden + ";", true)) {
                    Failures.invalidArgument("This series has changed occurrences");
                    return null;
                }
            }
        }
        // Exactly one schedule line is expected.
        var ruleLines = new ArrayList<String>();
        for (var line : bodyLines) {
            if (StringUtils.startsWith(line, "RRULE:", true)
                    || StringUtils.startsWith(line, "RRULE;", true)) {
                ruleLines.add(line);
            }
        }
        if (ruleLines.size() != 1
                || !StringUtils.startsWith(ruleLines.get(0), "RRULE:", true)) {
            Failures.invalidArgument("This recurrence rule needs a different editor");
            return null;
        }
        var ruleText = StringUtils.substringAfter(ruleLines.get(0), ':');
        if (RecurrenceParser.parseRule(ruleText) == null) {
            Failures.invalidArgument("This recurrence rule needs a different editor");
            return null;
        }
        var startLines = new ArrayList<String>();
        for (var line : bodyLines) {
            // The prefix has no ':' or ';', so every body line that starts with DTSTART counts
            // toward the one-start rule, whatever follows the name; the DTEND scan below works the
            // same way.
            if (StringUtils.startsWith(line, "DTSTART", true)) {
                startLines.add(line);
            }
        }
        var endLines = new ArrayList<String>();
        for (var line : bodyLines) {
            if (StringUtils.startsWith(line, "DTEND", true)) {
                endLines.add(line);
            }
        }
        var startDatePattern = Pattern.compile(
                "^DTSTART;VALUE=DATE:[0-9]{8}$",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        var endDatePattern = Pattern.compile(
                "^DTEND;VALUE=DATE:[0-9]{8}$",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        if (startLines.size() != 1 || endLines.size() != 1) {
            Failures.invalidArgument("Series has no unique start and end");
            return null;
        }
        // All-day shape: both the start and the end are VALUE=DATE dates.
        var allDaySeriesMatches = startDatePattern.matcher((String) ListUtils.first(startLines)).matches()
                && endDatePattern.matcher((String) ListUtils.first(endLines)).matches();
        var wallStartPattern = Pattern.compile(
                "^DTSTART:[0-9]{8}T[0-9]{6}Z$",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        var wallEndPattern = Pattern.compile(
                "^DTEND:[0-9]{8}T[0-9]{6}Z$",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        var timezoneCount = 0;
        for (Object line : lines) {
            if (StringUtils.equalsText((String) line, "BEGIN:VTIMEZONE") && ++timezoneCount < 0) {
                ListUtils.throwCountOverflow();
                return null;
            }
        }
        // UTC shape: both times end in Z and the resource has no VTIMEZONE block at all.
        var utcSeriesMatches = timezoneCount == 0
                && wallStartPattern.matcher((String) ListUtils.first(startLines)).matches()
                && wallEndPattern.matcher((String) ListUtils.first(endLines)).matches();
        var tzidStartPattern = Pattern.compile(
                "^DTSTART;TZID=([A-Za-z0-9_./+\\-]+):([0-9]{8}T[0-9]{6})$",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        var startLine = (String) ListUtils.first(startLines);
        Matcher tzidStartMatcher = tzidStartPattern.matcher(startLine);
        var tzidStart = tzidStartMatcher.matches() ? new RegexMatch(tzidStartMatcher, startLine) : null;
        var tzidEndPattern = Pattern.compile(
                "^DTEND;TZID=([A-Za-z0-9_./+\\-]+):([0-9]{8}T[0-9]{6})$",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        var endLine = (String) ListUtils.first(endLines);
        Matcher tzidEndMatcher = tzidEndPattern.matcher(endLine);
        var tzidEnd = tzidEndMatcher.matches() ? new RegexMatch(tzidEndMatcher, endLine) : null;
        var timezoneBegin = -1;
        for (var index = 0; index < lines.size(); index++) {
            if (StringUtils.equalsText(lines.get(index), "BEGIN:VTIMEZONE")) {
                timezoneBegin = index;
                break;
            }
        }
        var timezoneEnd = -1;
        for (var index = 0; index < lines.size(); index++) {
            if (StringUtils.equalsText(lines.get(index), "END:VTIMEZONE")) {
                timezoneEnd = index;
                break;
            }
        }
        List timezoneLines;
        // The timezone lines run from the first BEGIN:VTIMEZONE to the first END:VTIMEZONE, and
        // are taken only when exactly one block begins and its end follows it.
        if (timezoneCount == 1 && timezoneBegin >= 0 && timezoneEnd > timezoneBegin) {
            timezoneLines = lines.subList(timezoneBegin + 1, timezoneEnd);
        } else {
            timezoneLines = EmptyListHolder.INSTANCE;
        }
        var singleTimedSeriesTimezoneMatches = false;
        if (timezoneCount == 1) {
            var timezoneEndCount = 0;
            for (Object line : lines) {
                if (StringUtils.equalsText((String) line, "END:VTIMEZONE") && ++timezoneEndCount < 0) {
                    ListUtils.throwCountOverflow();
                    return null;
                }
            }
            // TZID shape: one VTIMEZONE block that is closed, start and end with the same zone id,
            // and exactly one TZID line in the block, equal to "TZID:" plus that id. The block
            // must also contain at least one STANDARD or DAYLIGHT part.
            if (timezoneEndCount == 1
                    && tzidStart != null
                    && tzidEnd != null
                    && ObjectUtils.areEqual(
                    ((MatchGroupValues) tzidStart.groupValues()).get(1),
                    ((MatchGroupValues) tzidEnd.groupValues()).get(1))) {
                var tzidCount = 0;
                for (Object line : timezoneLines) {
                    if (StringUtils.equalsText(
                            (String) line,
                            "TZID:" + ((MatchGroupValues) tzidStart.groupValues()).get(1)) && ++tzidCount < 0) {
                        ListUtils.throwCountOverflow();
                        return null;
                    }
                }
                if (tzidCount == 1) {
                    var anyTzidCount = 0;
                    for (Object line : timezoneLines) {
                        if (StringUtils.startsWith((String) line, "TZID:", true) && ++anyTzidCount < 0) {
                            ListUtils.throwCountOverflow();
                            return null;
                        }
                    }
                    if (anyTzidCount == 1) {
                        for (Object line : timezoneLines) {
                            if (StringUtils.equalsText((String) line, "BEGIN:STANDARD")
                                    || StringUtils.equalsText((String) line, "BEGIN:DAYLIGHT")) {
                                singleTimedSeriesTimezoneMatches = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Because && binds tighter than ||, this reads: (all-day with no VTIMEZONE) or UTC shape
        // or TZID shape.
        var allowedTimedSeries = allDaySeriesMatches && timezoneCount == 0
                || utcSeriesMatches || singleTimedSeriesTimezoneMatches;
        // A null allDay skips the all-day agreement check, so either kind of series is accepted.
        if (!allowedTimedSeries || (allDay != null && !allDay.equals(allDaySeriesMatches))) {
            Failures.invalidArgument("Only simple all-day or defined timed series can be changed here");
            return null;
        }
        boolean validSeriesDates;
        // For an all-day series, the exclusive end must be exactly the day after the start; for
        // example, DTEND one day after DTSTART passes and two days after fails. The text after the
        // last colon is taken, since a date has no colon.
        if (allDaySeriesMatches) {
            var startDate = LocalDate.parse(
                    StringUtils.substringAfterLast((String) ListUtils.first(startLines), ':'),
                    dateFormat);
            var endDate = LocalDate.parse(
                    StringUtils.substringAfterLast((String) ListUtils.first(endLines), ':'),
                    dateFormat);
            validSeriesDates = ObjectUtils.areEqual(endDate, startDate.plusDays(1L));
        } else if (utcSeriesMatches) {
            var startValue = StringUtils.substringAfterLast((String) ListUtils.first(startLines), ':');
            var endValue = StringUtils.substringAfterLast((String) ListUtils.first(endLines), ':');
            // For a UTC series the duration must be at least 1 second and under 86400 seconds, so
            // it may cross midnight UTC. For example, 23:00Z to 01:00Z the next day is 7200
            // seconds and is accepted.
            var durationSeconds = Duration.between(
                    LocalDateTime.parse(startValue, utcDateTimeFormat),
                    LocalDateTime.parse(endValue, utcDateTimeFormat)).getSeconds();
            validSeriesDates = durationSeconds >= 1L && durationSeconds < 86400L;
        } else {
            // This branch is reached only when the TZID shape matched, so both TZID matches are
            // present here.
            if (tzidStart == null) {
                Failures.invalidState("Required value was null.");
                return null;
            }
            var startValue = (CharSequence) ((MatchGroupValues) tzidStart.groupValues()).get(2);
            var startDateTime = LocalDateTime.parse(startValue, localDateTimeFormat);
            if (tzidEnd == null) {
                Failures.invalidState("Required value was null.");
                return null;
            }
            var endValue = (CharSequence) ((MatchGroupValues) tzidEnd.groupValues()).get(2);
            var endDateTime = LocalDateTime.parse(endValue, localDateTimeFormat);
            // For a TZID series the start and end must share the same local date, and the duration
            // bound is then applied. A short event that crosses local midnight is therefore
            // rejected.
            if (!ObjectUtils.areEqual(startDateTime.toLocalDate(), endDateTime.toLocalDate())) {
                validSeriesDates = false;
            } else {
                var durationSeconds = Duration.between(startDateTime, endDateTime).getSeconds();
                validSeriesDates = durationSeconds >= 1L && durationSeconds < 86400L;
            }
        }
        // Even with valid dates, the event body must hold exactly one UID line before the rule
        // text is returned.
        if (validSeriesDates) {
            var uidCount = 0;
            for (var line : bodyLines) {
                if (StringUtils.startsWith(line, "UID:", true) && ++uidCount < 0) {
                    ListUtils.throwCountOverflow();
                    return null;
                }
            }
            if (uidCount == 1) {
                return ruleText;
            }
        }
        Failures.invalidArgument("This series has unsupported dates or identity");
        return null;
    }

    /**
     * Trims the value, then turns CRLF and lone CR into LF. The result must be 1 to 200
     * characters, measured before escaping, so the escaped text can be longer. Control characters
     * below space are rejected except LF and tab, tabs become spaces, and the text is then
     * escaped. For example, "  Team\r\nsync " becomes Team, a newline, then sync, and finally
     * Team\nsync with a literal backslash-n.
     */
    public static String sanitizeTitle(String value) {
        var folded = StringUtils.replace(StringUtils.trim(value).toString(), "\r\n", "\n")
                .replace('\r', '\n');
        if (folded.isEmpty() || folded.length() > 200) {
            Failures.invalidArgument("Enter a valid event title (up to 200 characters)");
            return null;
        }
        for (var character : folded.toCharArray()) {
            if (character < ' ' && character != '\n' && character != '\t') {
                Failures.invalidArgument("Enter a valid event title (up to 200 characters)");
                return null;
            }
        }
        folded = folded.replace('\t', ' ');
        return escapeText(folded);
    }

    /**
     * A List that is not an ArrayList is copied into a new one. An ArrayList is passed through as
     * it is.
     */
    public static final String findEventProperty(String propertyName, List<String> lines) {
        // CalendarSync holds the split lines as a List.
        return findEventProperty(propertyName, lines instanceof ArrayList ? (ArrayList<String>) lines : new ArrayList<>(lines));
    }

    /**
     * Works like findProperty but searches only inside the single event body from getEventLines. A
     * same-named line in the header or a VTIMEZONE block is therefore ignored, and a resource
     * without exactly one event is rejected.
     */
    public static final String findEventProperty(String propertyName, ArrayList<String> lines) {
        String matchingLine = null;
        var found = false;
        for (Object line : getEventLines(lines)) {
            var text = (String) line;
            if (!StringUtils.startsWith(text, propertyName.concat(":"), true)
                    && !StringUtils.startsWith(text, propertyName.concat(";"), true)) {
                continue;
            }
            if (found) {
                Failures.invalidArgument("Collection contains more than one matching element.");
                return null;
            }
            matchingLine = text;
            found = true;
        }
        if (found) {
            return matchingLine;
        }
        Failures.noSuchElement("Collection contains no element matching the predicate.");
        return null;
    }

    /**
     * Searches every given line for a single NAME: or NAME; line, following the same rules as
     * findListProperty: a duplicate is rejected, a missing line raises noSuchElement, and
     * otherwise the whole line is returned.
     */
    public static final String findProperty(String propertyName, List<String> lines) {
        String matchingLine = null;
        var found = false;
        for (Object line : lines) {
            var text = (String) line;
            if (!StringUtils.startsWith(text, propertyName.concat(":"), true)
                    && !StringUtils.startsWith(text, propertyName.concat(";"), true)) {
                continue;
            }
            if (found) {
                Failures.invalidArgument("Collection contains more than one matching element.");
                return null;
            }
            matchingLine = text;
            found = true;
        }
        if (found) {
            return matchingLine;
        }
        Failures.noSuchElement("Collection contains no element matching the predicate.");
        return null;
    }

    /**
     * Returns a list of lines or null.
     */
    public static ArrayList<String> splitLines(byte[] bytes) {
        // Accepts 1 to 524288 bytes. Empty input is rejected with the same "too large" message as
        // oversized input.
        var length = bytes.length;
        if (length < 1 || length > 524288) {
            Failures.invalidArgument("Calendar item is too large");
            return null;
        }
        var text = new String(bytes, TextCharsets.UTF_8);
        // Decoding replaces malformed UTF-8 sequences, so the re-encoded bytes differ from the
        // input exactly when it was not valid UTF-8.
        if (!Arrays.equals(text.getBytes(TextCharsets.UTF_8), bytes)) {
            Failures.invalidArgument("Calendar item is not UTF-8");
            return null;
        }
        // CRLF text is accepted only if it ends with CRLF and contains no bare LF or CR. LF-only
        // text, with no CR anywhere, is converted to CRLF whether or not it ends with a newline.
        // Everything else is rejected, including mixed endings, CRLF text without a final CRLF,
        // and text with no line break at all.
        if (text.endsWith("\r\n") && !Pattern.compile("(?<!\\r)\\n|\\r(?!\\n)").matcher(text).find()) {
            // Already uses CRLF line endings throughout.
        } else if (StringUtils.contains(text, '\n') && !StringUtils.includes(text, '\r')) {
            text = StringUtils.replace(text, "\n", "\r\n");
        } else {
            Failures.invalidState("Calendar item has unsupported line endings");
            return null;
        }
        // Folded lines continue after a CRLF followed by a space or tab.
        var unfolded = Pattern.compile("\r\n[ \t]")
                .matcher(StringUtils.removeSuffix(text, "\r\n"))
                .replaceAll("");
        // A fresh ArrayList is returned, so withTitle and withDescriptionAndLocation can change it
        // in place.
        return new ArrayList<>(StringUtils.split(unfolded, new String[]{"\r\n"}));
    }

    public static byte[] withDescriptionAndLocation(
            String description,
            String location,
            byte[] bytes) {
        // The lengths are checked before any parsing: up to 65536 characters for the description
        // and 8192 for the location.
        var editedDescription = TextLimits.ensureMaxChars(65536, description, "Description");
        var editedLocation = TextLimits.ensureMaxChars(8192, location, "Location");
        var lines = splitLines(bytes);
        var begin = new ArrayList<Object>();
        for (Object index : ListUtils.indices(lines)) {
            if (StringUtils.equalsText(lines.get(((Number) index).intValue()), "BEGIN:VEVENT")) {
                begin.add(index);
            }
        }
        var end = new ArrayList<Object>();
        for (Object index : ListUtils.indices(lines)) {
            if (StringUtils.equalsText(lines.get(((Number) index).intValue()), "END:VEVENT")) {
                end.add(index);
            }
        }
        var singleEvent = begin.size() == 1 && end.size() == 1;
        if (!singleEvent || ((Number) begin.get(0)).intValue() >= ((Number) end.get(0)).intValue()) {
            Failures.invalidArgument("Only a single event can be edited");
            return null;
        }
        IndexProgression body = IndexRanges.until(((Number) begin.get(0)).intValue() + 1, ((Number) end.get(0)).intValue());
        // Besides recurrence properties, any BEGIN or END line inside the event body, such as a
        // VALARM, rejects the edit. The event's own markers lie outside the body range, so they
        // are not checked here.
        for (Object indexObject : body) {
            int index = ((Number) indexObject).intValue();
            for (var property : (List<String>) ListUtils.listOf(
                    new String[]{"RRULE", "RDATE", "EXDATE", "EXRULE", "RECURRENCE-ID", "BEGIN", "END"})) {
                if (StringUtils.startsWith(lines.get(index), property + ":", true)
                        || StringUtils.startsWith(lines.get(index), property + ";", true)) {
                    Failures.invalidArgument("Recurring or nested calendar items need a different editor");
                    return null;
                }
            }
        }
        // Existing lines are removed before the optional replacements are inserted.
        var removedIndices = ListUtils.sortedWith(
                ListUtils.listOfNotNull(new Integer[]{
                        findSingleLineIndex(body, lines, "DESCRIPTION"),
                        findSingleLineIndex(body, lines, "LOCATION")}),
                OrderRules.DESCENDING);
        for (Object index : removedIndices) {
            lines.remove(((Number) index).intValue());
        }
        // The position of END:VEVENT is looked up again after the removals, because removing lines
        // shifts it toward the start.
        var insertionIndex = -1;
        for (var index = 0; index < lines.size(); index++) {
            if (StringUtils.equalsText(lines.get(index), "END:VEVENT")) {
                insertionIndex = index;
                break;
            }
        }
        GrowableList additionalLines = ListUtils.newListBuilder();
        // An empty new value adds no line, so passing an empty description or location removes
        // that property.
        if (editedDescription.length() > 0) {
            additionalLines.add("DESCRIPTION:".concat(escapeText(editedDescription)));
        }
        if (editedLocation.length() > 0) {
            additionalLines.add("LOCATION:".concat(escapeText(editedLocation)));
        }
        lines.addAll(insertionIndex, ListUtils.build(additionalLines));
        // Each line goes through LineTransform while being joined, and the output is held to the
        // same byte cap as the input.
        var outputText = ListUtils.joinToString(lines, "\r\n", null, null, new LineTransform((byte) 25), 30);
        var outputBytes = outputText.concat("\r\n").getBytes(TextCharsets.UTF_8);
        if (outputBytes.length <= 524288) {
            return outputBytes;
        }
        Failures.invalidArgument("Calendar item is too large");
        return null;
    }

    /**
     * Collects the body indices of lines for the property in either its plain or its parameterised
     * form. More than one such line is rejected, and so is a single line that uses parameters,
     * since only the plain NAME: form is accepted. It returns that one index, or null when the
     * property is absent.
     */
    public static final Integer findSingleLineIndex(
            IndexProgression body,
            ArrayList<String> lines,
            String propertyName) {
        var indices = new ArrayList<Object>();
        for (Object indexObject : body) {
            int index = ((Number) indexObject).intValue();
            if (StringUtils.startsWith(lines.get(index), propertyName.concat(":"), true)
                    || StringUtils.startsWith(lines.get(index), propertyName.concat(";"), true)) {
                indices.add(indexObject);
            }
        }
        if (indices.size() > 1) {
            Failures.invalidArgument(propertyName.concat(" uses an unsupported format"));
            return null;
        }
        for (Object index : indices) {
            if (!StringUtils.startsWith(
                    lines.get(((Number) index).intValue()),
                    propertyName.concat(":"),
                    true)) {
                Failures.invalidArgument(propertyName.concat(" uses an unsupported format"));
                return null;
            }
        }
        return (Integer) ListUtils.firstOrNull(indices);
    }
}
