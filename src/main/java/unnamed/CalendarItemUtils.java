/*
 * Reads, checks and rewrites iCalendar text held as UTF-8 bytes, and allows only one VEVENT per
 * resource. Every byte-array reader first calls unfoldCalendarLines, which checks size, encoding
 * and line endings, unfolds continuation lines and returns a mutable list of lines. The code then
 * finds the one BEGIN:VEVENT/END:VEVENT pair, either through extractSingleEventBody or through the
 * same index scan written inline. Readers such as readStartDate, parseNewEventRange and
 * extractEditableSeriesUid take values from the event body. Writers such as buildEventCalendar,
 * replaceEventTitle and replaceEventDetails edit or assemble the line list, join it with CRLF, and
 * all enforce the same 524288-byte cap that unfoldCalendarLines accepts on input. The only shared
 * state is the immutable formatter constants; each failure is logged and ends in a null return.
 */
package unnamed;

import java.nio.charset.Charset;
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
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All members are static, so callers use the class directly and keep no instance state between
 * calls.
 */
public abstract class CalendarItemUtils {
    /**
     * Eight-digit calendar date with no time part, as used by VALUE=DATE properties and by
     * daysBetweenStarts.
     */
    public static final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.ROOT);
    /**
     * Pinned to UTC because formatting an Instant, as DTSTAMP does, needs a zone; parsing a
     * trailing-Z value into a LocalDateTime still yields the UTC wall-clock fields.
     */
    public static final DateTimeFormatter utcDateTimeFormat = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'", Locale.ROOT).withZone(ZoneOffset.UTC);
    /**
     * Same layout without the Z, for the wall-clock value after a TZID parameter, which carries no
     * offset of its own.
     */
    public static final DateTimeFormatter localDateTimeFormat = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss", Locale.ROOT);

    /**
     * Takes group 1 of the first match in each source as a yyyyMMdd date and returns the signed
     * day count from the first to the second. Group values one week apart give 7, and the same
     * values in reverse order give -7. Returns null when either pattern finds nothing or its group
     * 1 is absent.
     */
    public static final Long daysBetweenStarts(TextRegex startDefinition, TextRegex endDefinition, String firstSource, String secondSource) {
        final var startMatch = startDefinition.find(firstSource);
        if (startMatch == null) {
            return null;
        }
        final var startDate = (String) ((GroupValueList) startMatch.groupValues()).get(1);
        if (startDate == null) {
            return null;
        }
        final var start = LocalDate.parse(startDate, dateFormat);
        if (start == null) {
            return null;
        }

        final var endMatch = endDefinition.find(secondSource);
        if (endMatch == null) {
            return null;
        }
        final var endDate = (String) ((GroupValueList) endMatch.groupValues()).get(1);
        if (endDate == null) {
            return null;
        }
        final var end = LocalDate.parse(endDate, dateFormat);
        if (end == null) {
            return null;
        }

        return ChronoUnit.DAYS.between(start, end);
    }

    /**
     * Matches a property name by prefix followed by ':' or ';'. With key SUMMARY, this takes both
     * 'SUMMARY:Lunch' and 'SUMMARY;LANGUAGE=en:Lunch' but not 'SUMMARYX:Lunch'.
     */
    public static final String findUniqueLine(String key, List lines) {
        String result = null;
        var found = false;
        for (final var item : lines) {
            final var line = (String) item;
            if (!StringOps.startsWith(line, key.concat(":"), true) && !StringOps.startsWith(line, key.concat(";"), true))
                continue;
            // A second hit rejects the whole list, so the first match found is never returned when
            // the property is duplicated.
            if (found) {
                Logger.error("Collection contains more than one matching element.");
                return null;
            }
            result = line;
            found = true;
        }
        if (found) {
            return result;
        }
        // An empty list, or one with no matching line, is reported through
        // ElementErrors.noSuchElement rather than by the duplicate path above.
        ElementErrors.noSuchElement("Collection contains no element matching the predicate.");
        return null;
    }

    /**
     * Decodes the stored item in the given zone and matches only when recurrence, start date,
     * title and location all equal the filter values and the item is not flagged.
     */
    public static final boolean matchesSeriesFilter(
            ZoneId timeZone, RepeatSpec filter, LocalDate startFilter,
            String titleFilter, String locationFilter, byte[] value
    ) {
        try {
            final DecodedEvent item = EventDecoder.decode(value, timeZone);
            return Checks.areEqual(item.recurrence, filter) && Checks.areEqual(item.start, startFilter) &&
                    !item.flagged && Checks.areEqual(item.title, titleFilter) && Checks.areEqual(item.location, locationFilter);
        } catch (Throwable e) {
            // Any failure while decoding or comparing counts as a non-match, so one bad item
            // cannot stop a scan across many items.
            return false;
        }
    }

    /**
     * Builds the lines in a fixed order: calendar header, locationLines (which sit at calendar
     * level, before BEGIN:VEVENT), then the event opening with UID and DTSTAMP, then teaInfoLines,
     * then SUMMARY. The dueDate argument passes through sanitizeTitle and becomes the SUMMARY
     * value.
     */
    public static final byte[] buildEventCalendar(UUID uid, Instant now, String dueDate, TextPair textPair, RepeatSpec repeatRule, List<String> locationLines, List<String> teaInfoLines) {
        final var builder = ListUtils.concat(
            ListUtils.concat(
                ListUtils.concat(
                    ListUtils.concat(
                        ArrayUtil.listOf(new String[]{
                            "BEGIN:VCALENDAR",
                            "VERSION:2.0",
                            "PRODID:-//Example Org//Agenda App//EN",
                            "CALSCALE:GREGORIAN"
                        }),
                        locationLines
                    ),
                    ArrayUtil.listOf(new String[]{
                        "BEGIN:VEVENT",
                        "UID:" + uid + "@calendar.example",
                        PropertyFormat.formatProperty("DTSTAMP:", utcDateTimeFormat.format(now))
                    })
                ),
                teaInfoLines
            ),
            ArrayUtil.singletonList("SUMMARY:".concat(sanitizeTitle(dueDate)))
        );

        // Optional properties follow SUMMARY in the order DESCRIPTION, LOCATION, RRULE. An empty
        // description or location, or a null repeatRule, leaves its line out entirely instead of
        // writing an empty property.
        final var description = textPair.description;
        final var location = textPair.location;

        final List descriptionLines =
                description.length() > 0 ? ArrayUtil.singletonList("DESCRIPTION:".concat(escapeText(description))) : EmptyValues.LIST;
        final List locationLine =
                location.length() > 0 ? ArrayUtil.singletonList("LOCATION:".concat(escapeText(location))) : EmptyValues.LIST;
        final List recurrenceLine =
                repeatRule != null ? ArrayUtil.singletonList("RRULE:".concat(repeatRule.toRuleString())) : EmptyValues.LIST;
        // Joins every line with CRLF and appends one final CRLF, so the output has the ending that
        // unfoldCalendarLines accepts without conversion.
        final var content = ListUtils.joinToString(
            ListUtils.concat(
                ListUtils.concat(
                    ListUtils.concat(
                        ListUtils.concat(
                            builder,
                            descriptionLines
                        ),
                        locationLine
                    ),
                    recurrenceLine
                ),
                ArrayUtil.listOf(new String[]{
                    "END:VEVENT",
                    "END:VCALENDAR"
                })
            ),
            "\r\n", null, null, new ControlCharFilter((byte) 27), 30
        )
                .concat("\r\n")
                .getBytes(TextCharsets.UTF_8);

        // The same cap unfoldCalendarLines applies on input (1 to 524288 bytes), so anything built
        // here can be read back by the other methods.
        if (content.length > 524288) {
            Logger.error("Calendar item is too large");
            return null;
        }
        return content;
    }

    /**
     * Computes the date window a newly created event can touch. It rejects more than one RRULE or
     * an RRULE with parameters, and derives the end date from the rule's frequency and count.
     */
    public static SyncSource parseNewEventRange(byte[] value) {
        final List<String> body = extractSingleEventBody(unfoldCalendarLines(value));
        final var recurrenceLines = new ArrayList<String>();
        for (final var line : body) {
            if (StringOps.startsWith(line, "RRULE:", true) || StringOps.startsWith(line, "RRULE;", true)) {
                recurrenceLines.add(line);
            }
        }
        // Zero recurrence lines means a one-off event; exactly one is parsed below.
        if (recurrenceLines.size() > 1) {
            Logger.error("Create item has multiple recurrence rules");
            return null;
        }

        RepeatSpec rule = null;
        final var recurrenceLine = (String) ListUtils.singleOrNull(recurrenceLines);
        if (recurrenceLine != null) {
            // 'RRULE;...' with parameters is detected but not supported; only the plain 'RRULE:'
            // value is passed to RuleParser.
            if (!StringOps.startsWith(recurrenceLine, "RRULE:", true)) {
                Logger.error("Create item has an unsupported recurrence rule");
                return null;
            }
            rule = RuleParser.parse(StringSlices.substringAfter(recurrenceLine, ':'));
            if (rule == null) {
                Logger.warn("Create item has an unsupported recurrence rule");
                return null;
            }
        }

        // The start date is read in UTC, so a trailing-Z start keeps its UTC date. A TZID start
        // keeps its written date whatever zone it names.
        var start = readStartDate(value, ZoneOffset.UTC);
        LocalDate end;
        {
            Frequency frequency = null;
            if (rule != null) {
                frequency = rule.frequency;
            }
            if (frequency == null) {
                // No rule, or a rule without a frequency, covers a single day: start to start+1.
                end = start.plusDays(1);
            } else {
                switch (frequency) {
                    // DAILY with count 3 gives start+5 days, which is the count plus two spare
                    // days.
                    case DAILY -> end = start.plusDays((long) rule.count + 2);
                    // WEEKLY with count 3 gives start+4 weeks.
                    case WEEKLY -> end = start.plusWeeks((long) rule.count + 1);
                    // YEARLY ignores count and always spans twelve years.
                    case YEARLY -> end = start.plusYears(12);
                    default -> {
                        // Any other frequency is treated as one RuleParser cannot produce; the
                        // method gives up instead of guessing a range.
                        Logger.unreachable();
                        return null;
                    }
                }
            }
        }
        // Timed starts may fall on a neighbouring day in another zone, so widen the range
        var canLimitEnd = false;
        // Looks for a timed DTSTART, in either the UTC or the TZID form. All-day VALUE=DATE starts
        // leave the window as computed.
        if (!body.isEmpty()) {
            for (final var line : body) {
                if (
                    Pattern.compile(
                        "^DTSTART(?::[0-9]{8}T[0-9]{6}Z|;TZID=[A-Za-z0-9_./+\\-]+:[0-9]{8}T[0-9]{6})$",
                        RegexFlags.ensureUnicodeCase(Pattern.CASE_INSENSITIVE)
                    ).matcher(line).matches()
                ) {
                    canLimitEnd = true;
                    break;
                }
            }
        }
        if (canLimitEnd) {
            // Two days on each side: a one-day window start..start+1 becomes start-2..start+3.
            start = start.minusDays(2);
            end = end.plusDays(2);
        }
        return new SyncSource(Objects.requireNonNull(start), Objects.requireNonNull(end));
    }

    public static String escapeText(String value) {
        // Backslash must be escaped first; otherwise the backslashes added for ';', ',' and
        // newline would be doubled again. For example, a;b\c becomes a\;b\\c, and a line break
        // becomes the two characters \n.
        return StringOps.replace(StringOps.replace(StringOps.replace(StringOps.replace(value, "\\", "\\\\"), ";", "\\;"), ",", "\\,"), "\n", "\\n");
    }

    /**
     * Returns the lines strictly between the only BEGIN:VEVENT and END:VEVENT, matched as whole
     * lines. For [BEGIN:VCALENDAR, BEGIN:VEVENT, UID:x, END:VEVENT, END:VCALENDAR] the result is
     * [UID:x]. Because it uses ArrayList.subList, the result is a view backed by the input list,
     * not a separate list.
     */
    public static List<String> extractSingleEventBody(ArrayList lines) {
        final var indicesOf = ArrayUtil.indicesOf(lines);
        final var begins = new ArrayList<Integer>();
        for (int index : indicesOf) {
            if (StringOps.equalsExact((String) lines.get(index), "BEGIN:VEVENT")) {
                begins.add(index);
            }
        }
        final var indicesOf2 = ArrayUtil.indicesOf(lines);
        final var ends = new ArrayList<Integer>();
        for (int index : indicesOf2) {
            if (StringOps.equalsExact((String) lines.get(index), "END:VEVENT")) {
                ends.add(index);
            }
        }
        // Zero events, several events, or an END before its BEGIN all fall through to the error.
        if (begins.size() == 1 && ends.size() == 1 && (int) begins.get(0) < (int) ends.get(0)) {
            return lines.subList((int) begins.get(0) + 1, (int) ends.get(0));
        }
        Logger.error("Only one calendar event is supported");
        return null;
    }

    /**
     * Accepts exactly one DTSTART line, in one of three forms, and returns the date the event
     * starts on.
     */
    public static LocalDate readStartDate(byte[] value, ZoneId timeZone) {
        final int flags = RegexFlags.ensureUnicodeCase(Pattern.CASE_INSENSITIVE);
        final List<String> body = extractSingleEventBody(unfoldCalendarLines(value));
        final var startLines = new ArrayList<String>();
        for (final var line : body) {
            if (StringOps.startsWith(line, "DTSTART:", true) || StringOps.startsWith(line, "DTSTART;", true)) {
                startLines.add(line);
            }
        }
        if (startLines.size() != 1) {
            Logger.error("Create item has no unique start");
            return null;
        }

        final var line = (String) ListUtils.single(startLines);
        // All-day form: the written date is returned unchanged.
        if (Pattern.compile("^DTSTART;VALUE=DATE:[0-9]{8}$", flags).matcher(line).matches()) {
            return LocalDate.parse(StringSlices.substringAfter(line, ':'), dateFormat);
        } else if (Pattern.compile("^DTSTART:[0-9]{8}T[0-9]{6}Z$", flags).matcher(line).matches()) {
            // UTC form: the instant is moved into timeZone before the date is taken, so 23:30Z
            // read in a +02:00 zone gives the following day.
            return LocalDateTime.parse(StringSlices.substringAfter(line, ':'), utcDateTimeFormat)
                .atOffset(ZoneOffset.UTC)
                .atZoneSameInstant(timeZone)
                .toLocalDate();
        } else if (Pattern.compile("^DTSTART;TZID=[A-Za-z0-9_./+\\-]+:[0-9]{8}T[0-9]{6}$", flags).matcher(line).matches()) {
            // TZID form: only the first eight characters after the first colon are used, which is
            // the local wall-clock date. The named zone is not consulted, and the TZID pattern
            // cannot contain a colon.
            return LocalDate.parse(StringSlices.take(StringSlices.substringAfter(line, ':'), 8), dateFormat);
        }

        Logger.warn("Create item has unsupported start time");
        return null;
    }

    /**
     * Replaces only the SUMMARY value of the single event and leaves its name and parameters
     * untouched. When allowRecurring is false, any recurrence-related property in the body makes
     * the event ineligible.
     */
    public static byte[] replaceEventTitle(byte[] value, String newTitle, boolean allowRecurring) {
        final var text = unfoldCalendarLines(value);
        final var indicesOf = ArrayUtil.indicesOf(text);
        final var begins = new ArrayList<Integer>();
        for (int index : indicesOf) {
            if (StringOps.equalsExact((String) text.get(index), "BEGIN:VEVENT")) {
                begins.add(index);
            }
        }
        final var indicesOf2 = ArrayUtil.indicesOf(text);
        final var ends = new ArrayList<Integer>();
        for (int index : indicesOf2) {
            if (StringOps.equalsExact((String) text.get(index), "END:VEVENT")) {
                ends.add(index);
            }
        }
        if (begins.size() != 1 || ends.size() != 1 || (int) begins.get(0) >= (int) ends.get(0)) {
            Logger.error("Only a single event can be edited");
            return null;
        }

        final IndexRange bodyIndices = IndexRanges.until((int) begins.get(0) + 1, (int) ends.get(0));
        if (!allowRecurring) {
            for (int index : bodyIndices) {
                // Each property counts whether followed by ':' or by ';' with parameters, so both
                // 'EXDATE:...' and 'EXDATE;TZID=...' block the edit.
                for (final var property : (List<String>) ArrayUtil.listOf(new String[]{"RRULE", "RDATE", "EXDATE", "EXRULE", "RECURRENCE-ID"})) {
                    if (StringOps.startsWith((String) text.get(index), property + ":", true) || StringOps.startsWith((String) text.get(index),
                            property + ";", true)) {
                        Logger.error("Recurring events need a recurrence-aware editor");
                        return null;
                    }
                }
            }
        }

        final var summaryIndices = new ArrayList<Integer>();
        for (int index : bodyIndices) {
            if (StringOps.startsWith((String) text.get(index), "SUMMARY:", true) || StringOps.startsWith((String) text.get(index), "SUMMARY;", true)) {
                summaryIndices.add(index);
            }
        }

        // A missing title and a duplicated title are both rejected, because either would make the
        // replacement ambiguous.
        if (summaryIndices.size() != 1) {
            Logger.error("Calendar item has no unique title");
            return null;
        }

        final int summaryIndex = ((Number) ListUtils.single(summaryIndices)).intValue();
        final var summaryLine = (String) text.get(summaryIndex);
        // Find the first colon outside quoted parameter values
        var inQuotes = false;
        var colonIndex = -1;
        // A quoted parameter value can contain colons. In 'SUMMARY;X-A="p:q":Old' the colon inside
        // the quotes is skipped, the colon before Old is chosen, and the new line is
        // 'SUMMARY;X-A="p:q":' followed by the new title.
        for (var position = 0; position < summaryLine.length(); position++) {
            char current = summaryLine.charAt(position);
            if (current == '"') {
                inQuotes = !inQuotes;
            }
            if (current == ':' && !inQuotes) {
                colonIndex = position;
                break;
            }
        }
        // Catches a line with no separator colon (index stays -1) and a line whose quotes never
        // close.
        if (colonIndex <= 0 || inQuotes) {
            Logger.error("Calendar title property is invalid");
            return null;
        }

        // Writes into the unfolded list in place; the document is then rejoined from these lines
        // with CRLF.
        text.set(
            summaryIndex, ((String) text.get(summaryIndex)).substring(0, colonIndex + 1).concat(sanitizeTitle(newTitle)));
        final var content = ListUtils.joinToString(text, "\r\n", null, null, new Formatter((byte) 1), 30)
                .concat("\r\n")
                .getBytes(TextCharsets.UTF_8);
        // Editing can make the item longer, so the input cap is checked again on the output.
        if (content.length > 524288) {
            Logger.error("Calendar item is too large");
            return null;
        }
        return content;
    }

    /**
     * Checks that the resource is a simple series this code can edit and returns its RRULE value
     * text, not a UID. Eligible series have one calendar containing only event, alarm and
     * time-zone components, one plain RRULE, no exception or extra-date properties, one DTSTART
     * and one DTEND, a duration under a day, and exactly one UID.
     */
    public static String extractEditableSeriesUid(byte[] value, Boolean allDay) {
        final int flags = RegexFlags.ensureUnicodeCase(Pattern.CASE_INSENSITIVE);
        final var lines = unfoldCalendarLines(value);
        var calendarCount = 0;
        for (final var line : lines) {
            // The ++count < 0 test catches int wrap-around, which this and the counting loops
            // below report through ArrayUtil.throwCountOverflow.
            if (StringOps.equalsExact((String) line, "BEGIN:VCALENDAR") && ++calendarCount < 0) {
                ArrayUtil.throwCountOverflow();
            }
        }

        if (calendarCount != 1) {
            Logger.error("Calendar resource contains another component");
            return null;
        }

        var calendarEnd = 0;
        for (final var line : lines) {
            if (StringOps.equalsExact((String) line, "END:VCALENDAR") && ++calendarEnd < 0) {
                ArrayUtil.throwCountOverflow();
            }
        }
        if (calendarEnd != 1) {
            Logger.error("Calendar resource contains another component");
            return null;
        }

        final var beginLines = new ArrayList<String>();
        for (final var line : lines) {
            if (StringOps.startsWith((String) line, "BEGIN:", true)) {
                beginLines.add((String) line);
            }
        }
        // Any component besides VCALENDAR, VEVENT, VALARM, VTIMEZONE, STANDARD and DAYLIGHT (a
        // VTODO, for example) rules the resource out.
        for (final var line : beginLines) {
            if (!StringOps.equalsExact(line, "BEGIN:VCALENDAR") && !StringOps.equalsExact(line,
                    "BEGIN:VEVENT") && !StringOps.equalsExact(line, "BEGIN:VALARM") && !StringOps.equalsExact(
                line,
                "BEGIN:VTIMEZONE"
            ) && !StringOps.equalsExact(line, "BEGIN:STANDARD") && !StringOps.equalsExact(line, "BEGIN:DAYLIGHT")) {
                Logger.error("Calendar resource contains another component");
                return null;
            }
        }

        final var indicesOf = ArrayUtil.indicesOf(lines);
        final var begins = new ArrayList<Integer>();
        for (int index : indicesOf) {
            if (StringOps.equalsExact((String) lines.get(index), "BEGIN:VEVENT")) {
                begins.add(index);
            }
        }
        final var indicesOf2 = ArrayUtil.indicesOf(lines);
        final var ends = new ArrayList<Integer>();
        for (int index : indicesOf2) {
            if (StringOps.equalsExact((String) lines.get(index), "END:VEVENT")) {
                ends.add(index);
            }
        }
        if (begins.size() != 1 || ends.size() != 1 || (int) begins.get(0) >= (int) ends.get(0)) {
            Logger.error("Only a single series can be changed");
            return null;
        }

        final IndexRange bodyIndices = IndexRanges.until((int) begins.get(0) + 1, (int) ends.get(0));
        final var bodyLines = new ArrayList<String>(IterableSizes.sizeOrDefault(bodyIndices));
        for (int index : bodyIndices) {
            bodyLines.add((String) lines.get(index));
        }
        // RRULE is missing from this list, since a series is expected to have one; only properties
        // that add, drop or override occurrences are rejected.
        for (final var line : bodyLines) {
            for (final var property : (List<String>) ArrayUtil.listOf(new String[]{"RDATE", "EXDATE", "EXRULE", "RECURRENCE-ID"})) {
                if (StringOps.startsWith(line, property + ":", true) || StringOps.startsWith(line, property + ";", true)) {
                    Logger.error("This series has changed occurrences");
                    return null;
                }
            }
        }

        final var ruleLines = new ArrayList<String>();
        for (final var line : bodyLines) {
            if (StringOps.startsWith(line, "RRULE:", true) || StringOps.startsWith(line, "RRULE;", true)) {
                ruleLines.add(line);
            }
        }

        // Exactly one RRULE, with no parameters, and RuleParser must accept its value; the same
        // text is what gets returned at the end.
        if (ruleLines.size() != 1 || !StringOps.startsWith(ruleLines.get(0), "RRULE:", true)) {
            Logger.error("This recurrence rule needs a different editor");
            return null;
        }

        final var ruleText = StringSlices.substringAfter(ruleLines.get(0), ':');
        if (RuleParser.parse(ruleText) == null) {
            Logger.error("This recurrence rule needs a different editor");
            return null;
        }

        final var startLines = new ArrayList<String>();
        for (final var line : bodyLines) {
            // Prefix match with no separator, so any line beginning DTSTART is counted, including
            // a malformed one, and a second such line blocks the edit.
            if (StringOps.startsWith(line, "DTSTART", true)) {
                startLines.add(line);
            }
        }

        final var endLines = new ArrayList<String>();
        for (final var line : bodyLines) {
            if (StringOps.startsWith(line, "DTEND", true)) {
                endLines.add(line);
            }
        }

        final var dateStartPattern = Pattern.compile("^DTSTART;VALUE=DATE:[0-9]{8}$", flags);
        final var dateEndPattern = Pattern.compile("^DTEND;VALUE=DATE:[0-9]{8}$", flags);
        if (startLines.size() != 1 || endLines.size() != 1) {
            Logger.error("Series has no unique start and end");
            return null;
        }

        // All-day series: both bounds are VALUE=DATE values.
        final var hasDateValues = dateStartPattern.matcher((CharSequence) ListUtils.single(startLines)).matches()
                && dateEndPattern.matcher((CharSequence) ListUtils.single(endLines)).matches();
        final var utcStartPattern = Pattern.compile("^DTSTART:[0-9]{8}T[0-9]{6}Z$", flags);
        final var utcEndPattern = Pattern.compile("^DTEND:[0-9]{8}T[0-9]{6}Z$", flags);

        var timeZoneCount = 0;
        for (final var line : lines) {
            if (StringOps.equalsExact((String) line, "BEGIN:VTIMEZONE") && ++timeZoneCount < 0) {
                ArrayUtil.throwCountOverflow();
            }
        }

        // UTC series: both bounds end in Z, and the calendar must contain no VTIMEZONE at all.
        final var hasUtcValues = timeZoneCount == 0
                && utcStartPattern.matcher((CharSequence) ListUtils.single(startLines)).matches()
                && utcEndPattern.matcher((CharSequence) ListUtils.single(endLines)).matches();

        final var zonedStartPattern =
            Pattern.compile("^DTSTART;TZID=([A-Za-z0-9_./+\\-]+):([0-9]{8}T[0-9]{6})$", flags);
        final var zonedStartText = (CharSequence) ListUtils.single(startLines);
        final Matcher zonedStartMatcher = zonedStartPattern.matcher(zonedStartText);
        // Group 1 is the TZID and group 2 is the local date-time; a null match means the line is
        // not in the zoned form.
        final RegexMatch zonedStartMatch = zonedStartMatcher.matches() ? new RegexMatch(zonedStartMatcher, zonedStartText) : null;

        final var zonedEndPattern =
            Pattern.compile("^DTEND;TZID=([A-Za-z0-9_./+\\-]+):([0-9]{8}T[0-9]{6})$", flags);
        final var zonedEndText = (CharSequence) ListUtils.single(endLines);
        final Matcher zonedEndMatcher = zonedEndPattern.matcher(zonedEndText);
        final RegexMatch zonedEndMatch = zonedEndMatcher.matches() ? new RegexMatch(zonedEndMatcher, zonedEndText) : null;

        // The first BEGIN:VTIMEZONE and END:VTIMEZONE are used, and their contents count only when
        // there is exactly one VTIMEZONE and the end follows the start.
        var timeZoneStart = -1;
        for (var index = 0; index < lines.size(); index++) {
            if (StringOps.equalsExact((String) lines.get(index), "BEGIN:VTIMEZONE")) {
                timeZoneStart = index;
                break;
            }
        }
        var timeZoneEnd = -1;
        for (var index = 0; index < lines.size(); index++) {
            if (StringOps.equalsExact((String) lines.get(index), "END:VTIMEZONE")) {
                timeZoneEnd = index;
                break;
            }
        }
        List<String> timeZoneLines;
        if (timeZoneCount == 1 && timeZoneStart >= 0 && timeZoneEnd > timeZoneStart) {
            timeZoneLines = lines.subList(timeZoneStart + 1, timeZoneEnd);
        } else {
            timeZoneLines = EmptyValues.LIST;
        }

        // A zoned series needs exactly one matching VTIMEZONE with offset rules
        var hasTimeZoneOffset = false;
        if (timeZoneCount == 1) {
            var timeZoneEndCount = 0;
            for (final var line : lines) {
                if (StringOps.equalsExact((String) line, "END:VTIMEZONE") && ++timeZoneEndCount < 0) {
                    ArrayUtil.throwCountOverflow();
                }
            }
            // Start and end must name the same TZID, and the VTIMEZONE must declare exactly that
            // TZID once and contain no other TZID line.
            if (timeZoneEndCount == 1 && zonedStartMatch != null && zonedEndMatch != null
                    && Checks.areEqual(((GroupValueList) zonedStartMatch.groupValues()).get(1),
                    ((GroupValueList) zonedEndMatch.groupValues()).get(1))) {
                var matchingZoneIds = 0;
                for (final var line : timeZoneLines) {
                    if (StringOps.equalsExact(line, "TZID:" + ((GroupValueList) zonedStartMatch.groupValues()).get(1))
                            && ++matchingZoneIds < 0) {
                        ArrayUtil.throwCountOverflow();
                    }
                }

                if (matchingZoneIds == 1) {
                    var zoneIdCount = 0;
                    for (final var line : timeZoneLines) {
                        if (StringOps.startsWith(line, "TZID:", true) && ++zoneIdCount < 0) {
                            ArrayUtil.throwCountOverflow();
                        }
                    }

                    if (zoneIdCount == 1) {
                        for (final var line : timeZoneLines) {
                            // At least one STANDARD or DAYLIGHT sub-component must be present, so
                            // the zone actually defines offsets.
                            if (!StringOps.equalsExact(line, "BEGIN:STANDARD") && !StringOps.equalsExact(line, "BEGIN:DAYLIGHT")) {
                                continue;
                            }
                            hasTimeZoneOffset = true;
                            break;
                        }
                    }
                }
            }
        }
        // One of three shapes must hold: dates without any VTIMEZONE, UTC times, or a defined
        // zone. A non-null allDay must also agree with it; allDay TRUE paired with UTC times is
        // rejected.
        if (!((hasDateValues && timeZoneCount == 0) || hasUtcValues || hasTimeZoneOffset)
                || (allDay != null && !allDay.equals(hasDateValues))) {
            Logger.error("Only simple all-day or defined timed series can be changed here");
            return null;
        }

        boolean validDuration;
        if (hasDateValues) {
            // The last colon separates the value, and a VALUE=DATE series must end exactly one day
            // after it starts.
            final var startDate = LocalDate.parse(StringSlices.substringAfterLast((String) ListUtils.single(startLines), ':'), dateFormat);
            validDuration = Checks.areEqual(
                    LocalDate.parse(StringSlices.substringAfterLast((String) ListUtils.single(endLines), ':'), dateFormat),
                    startDate.plusDays(1L));
        } else if (hasUtcValues) {
            // For example, 09:00Z to 10:30Z gives 5400 seconds and passes. An equal start and end
            // gives 0 and fails, as does a span of a full day or more.
            final long seconds = Duration.between(
                LocalDateTime.parse(StringSlices.substringAfterLast((String) ListUtils.single(startLines), ':'), utcDateTimeFormat),
                LocalDateTime.parse(StringSlices.substringAfterLast((String) ListUtils.single(endLines), ':'), utcDateTimeFormat)
            ).getSeconds();
            validDuration = 1L <= seconds && seconds < 86400L;
        } else {
            if (zonedStartMatch == null) {
                Logger.warn("Required value was null.");
                return null;
            }

            final var startTime = LocalDateTime.parse(
                    (CharSequence) ((GroupValueList) zonedStartMatch.groupValues()).get(2), localDateTimeFormat);
            if (zonedEndMatch == null) {
                Logger.warn("Required value was null.");
                return null;
            }

            final var endTime = LocalDateTime.parse(
                    (CharSequence) ((GroupValueList) zonedEndMatch.groupValues()).get(2), localDateTimeFormat);
            // A zoned series must start and end on the same local date, so 23:00 to 01:00 fails
            // even though it lasts two hours.
            if (!Checks.areEqual(startTime.toLocalDate(), endTime.toLocalDate())) {
                validDuration = false;
            } else {
                // Both bounds are wall-clock values, so the difference ignores any offset change
                // in the zone between them.
                final long seconds = Duration.between(startTime, endTime).getSeconds();
                validDuration = 1L <= seconds && seconds < 86400L;
            }
        }

        if (validDuration) {
            var uidCount = 0;
            for (final var line : bodyLines) {
                if (StringOps.startsWith(line, "UID:", true) && ++uidCount < 0) {
                    ArrayUtil.throwCountOverflow();
                }
            }
            // The series needs exactly one UID in its body; only then is the rule text returned.
            if (uidCount == 1) {
                return ruleText;
            }
        }
        Logger.error("This series has unsupported dates or identity");
        return null;
    }

    /**
     * Trims the title and turns CRLF and lone CR into LF. It then checks the length is 1 to 200
     * characters, rejects control characters other than LF and tab, turns tabs into spaces, and
     * escapes the result. For example, '  Lunch\r\nnotes\t1 ' becomes 'Lunch\nnotes 1' and is
     * returned as 'Lunch\\nnotes 1'.
     */
    public static String sanitizeTitle(String value) {
        final var trimmed = StringOps.replace(StringSlices.trim(value).toString(), "\r\n", "\n").replace('\r', '\n');
        // The length is checked before escaping, so the returned value can be longer than 200
        // characters once backslashes are added.
        if (trimmed.length() <= 0 || trimmed.length() > 200) {
            Logger.error("Enter a valid event title (up to 200 characters)");
            return null;
        }

        var hasUnsupportedCharacter = false;
        for (var position = 0; position < trimmed.length(); position++) {
            char current = trimmed.charAt(position);
            if ((current < ' ' && current != '\n' && current != '\t')) {
                hasUnsupportedCharacter = true;
                break;
            }
        }
        if (!hasUnsupportedCharacter) {
            return escapeText(trimmed.replace('\t', ' '));
        }

        Logger.error("Enter a valid event title (up to 200 characters)");
        return null;
    }

    public static final String findUniqueEventLine(String text, ArrayList lines) {
        // Narrows the lines to the single event's body before applying findUniqueLine, so a
        // property of the same name outside the VEVENT, for example in a VTIMEZONE, is not
        // counted.
        return findUniqueLine(text, extractSingleEventBody(lines));
    }

    /**
     * Uses the same matching rule and the same outcomes as findUniqueLine, for when there is no
     * key line or more than one.
     */
    public static final String findUniqueLineOf(String key, List lines) {
        String result = null;
        var found = false;
        for (final var item : lines) {
            final var line = (String) item;
            if (!StringOps.startsWith(line, key.concat(":"), true) && !StringOps.startsWith(line, key.concat(";"), true))
                continue;
            if (found) {
                Logger.error("Collection contains more than one matching element.");
                return null;
            }
            result = line;
            found = true;
        }
        if (found) {
            return result;
        }
        ElementErrors.noSuchElement("Collection contains no element matching the predicate.");
        return null;
    }

    /**
     * Accepts 1 to 524288 bytes; both an empty input and an oversized one end in the 'too large'
     * message.
     */
    public static ArrayList unfoldCalendarLines(byte[] value) {
        final int length = value.length;
        if (1 <= length && length < 524289) {
            final Charset charset = TextCharsets.UTF_8;
            var text = new String(value, charset);
            // Decoding replaces malformed UTF-8 sequences, so re-encoding gives different bytes
            // exactly when the input was not valid UTF-8.
            if (!Arrays.equals(text.getBytes(charset), value)) {
                Logger.error("Calendar item is not UTF-8");
                return null;
            }
            // Only CRLF line endings, or consistent bare LF endings, are accepted
            if (!text.endsWith("\r\n") || Pattern.compile("(?<!\\r)\\n|\\r(?!\\n)").matcher(text).find()) {
                if (!StringSlices.endsWithChar(text, '\n') || StringSlices.containsChar(text, '\r')) {
                    Logger.warn("Calendar item has unsupported line endings");
                    return null;
                }
                text = StringOps.replace(text, "\n", "\r\n");
            }
            final var withoutTrailing = StringSlices.removeTrailing("\r\n", text);
            // Unfold continuation lines
            final var unfolded = Pattern.compile("\r\n[ \t]").matcher(withoutTrailing).replaceAll("");
            final List parts = StringSlices.split(unfolded, new String[]{"\r\n"});
            // Returned as a fresh ArrayList because callers set, remove and insert lines in it.
            return new ArrayList<>(parts);
        }
        Logger.error("Calendar item is too large");
        return null;
    }

    /**
     * Replaces the DESCRIPTION and LOCATION of a single, non-recurring event that has no nested
     * components. An empty new value drops that property instead of writing it empty.
     */
    public static byte[] replaceEventDetails(String description, String location, byte[] value) {
        final var checkedDescription = Checks.requireMaxLength(65536, description, "Description");
        final var checkedLocation = Checks.requireMaxLength(8192, location, "Location");
        final var lines = unfoldCalendarLines(value);
        final var indicesOf = ArrayUtil.indicesOf(lines);
        final var begins = new ArrayList<Integer>();
        for (int index : indicesOf) {
            if (StringOps.equalsExact((String) lines.get(index), "BEGIN:VEVENT")) {
                begins.add(index);
            }
        }
        final var indicesOf2 = ArrayUtil.indicesOf(lines);
        final var ends = new ArrayList<Integer>();
        for (int index : indicesOf2) {
            if (StringOps.equalsExact((String) lines.get(index), "END:VEVENT")) {
                ends.add(index);
            }
        }
        if (begins.size() != 1 || ends.size() != 1 || (int) begins.get(0) >= (int) ends.get(0)) {
            Logger.error("Only a single event can be edited");
            return null;
        }

        final IndexProgression bodyIndices = IndexRanges.until((int) begins.get(0) + 1, (int) ends.get(0));
        for (int index : bodyIndices) {
            // BEGIN and END inside the body mean a nested component such as VALARM, whose own
            // DESCRIPTION or LOCATION this code would not tell apart from the event's.
            for (final var property : (List<String>) ArrayUtil.listOf(new String[]{"RRULE", "RDATE", "EXDATE", "EXRULE", "RECURRENCE-ID", "BEGIN",
                    "END"})) {
                if (StringOps.startsWith((String) lines.get(index), property + ":", true)
                        || StringOps.startsWith((String) lines.get(index), property + ";", true)) {
                    Logger.error("Recurring or nested calendar items need a different editor");
                    return null;
                }
            }
        }

        // Remove the old properties, highest index first
        for (final var index : ListUtils.sortedWith(ArrayUtil.listOfNotNull(new Integer[]{
                findUniquePropertyIndex(bodyIndices, lines, "DESCRIPTION"),
                findUniquePropertyIndex(bodyIndices, lines, "LOCATION")}), IndexOrder.REVERSE)) {
            // With old lines at indices 4 and 7, removing 7 and then 4 deletes the right lines;
            // ascending order would delete 4 and then the line that had moved into 7.
            lines.remove(((Number) index).intValue());
        }

        // Removals shift END:VEVENT up, so its index is found again before inserting.
        var eventEnd = -1;
        for (var index = 0; index < lines.size(); index++) {
            if (StringOps.equalsExact((String) lines.get(index), "END:VEVENT")) {
                eventEnd = index;
                break;
            }
        }

        final ListAccumulator details = ArrayUtil.newListBuilder();
        if (checkedDescription.length() > 0) {
            details.add("DESCRIPTION:".concat(escapeText(checkedDescription)));
        }
        if (checkedLocation.length() > 0) {
            details.add("LOCATION:".concat(escapeText(checkedLocation)));
        }
        // The new lines go just before END:VEVENT, after the rest of the body.
        lines.addAll(eventEnd, ArrayUtil.buildList(details));
        final var content = ListUtils.joinToString(lines, "\r\n", null, null, new Formatter((byte) 2), 30)
                .concat("\r\n")
                .getBytes(TextCharsets.UTF_8);
        // A longer description can push the rebuilt item past the cap, so the size is checked
        // again on the output.
        if (content.length > 524288) {
            Logger.error("Calendar item is too large");
            return null;
        }
        return content;
    }

    /**
     * Scans the given index range of the line list, named propertyName here, for the property
     * named by param. Returns its index only when it appears exactly once in the plain 'NAME:'
     * form, and null when it is absent, duplicated or written with parameters.
     */
    public static final Integer findUniquePropertyIndex(IndexProgression matches, ArrayList propertyName, String param) {
        final var found = new ArrayList<Integer>();
        for (int index : matches) {
            if (StringOps.startsWith((String) propertyName.get(index), param.concat(":"), true)
                    || StringOps.startsWith((String) propertyName.get(index), param.concat(";"), true)) {
                found.add(index);
            }
        }
        if (found.size() > 1) {
            Logger.info(param.concat(" uses an unsupported format"));
            return null;
        }
        // Parameterised forms such as "DESCRIPTION;LANGUAGE=..." are not editable
        for (final var index : found) {
            if (!StringOps.startsWith((String) propertyName.get(index), param.concat(":"), true)) {
                Logger.info(param.concat(" uses an unsupported format"));
                return null;
            }
        }
        // Null here means no line matched, which replaceEventDetails treats as nothing to remove.
        return (Integer) ListUtils.singleOrNull(found);
    }
}
