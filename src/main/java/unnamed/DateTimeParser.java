/*
 * Extracts a draft event (title, dates, start and end time, location, first street address,
 * trimmed source text and user-facing warnings) from free-form pasted text using the static regex
 * patterns built in the static initializer. parseEvent scans the whole text for dates and, after
 * normalizing meridiem and colon spacing, for an expiry time, a time range or a single time; it
 * then walks the trimmed, non-empty lines to pick addresses, a title and a venue line.
 * filterWarnings later drops the two "missing" warnings once the user has supplied a usable date
 * or time, so its strings must match the ones parseEvent adds exactly. mergeLocation combines an
 * existing location string with a new one.
 */
package unnamed;
import kotlin.Result.Failure;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Month;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DateTimeParser {

    public static final DateTimeParser INSTANCE;
    /**
     * Groups: 1 is the English month name, 2 the day, and 3 an optional four-digit year starting
     * with 20; a match without group 3 only produces a warning.
     */
    public static final RegexPattern longDatePattern;
    /**
     * Month comes first, then day; the year group takes either four digits starting with 20 or two
     * digits, and parseEvent adds 2000 to the latter.
     */
    public static final RegexPattern numericDatePattern;
    /**
     * Groups 1 to 3 are start hour, optional minute and optional meridiem; groups 4 to 6 are end
     * hour, optional minute and a required AM or PM, joined by any run of hyphens, dashes or the
     * letters "t" and "o".
     */
    public static final RegexPattern timeRangePattern;
    /**
     * Groups: hour 1 to 12, optional minute, and a required AM or PM, so a bare "7:30" is never
     * taken as a time.
     */
    public static final RegexPattern timePattern;
    public static final RegexPattern streetAddressPattern;
    public static final RegexPattern cityStateZipPattern;

    /**
     * Keeps the longer string when the incoming one merely extends the existing one at a word or
     * comma boundary, otherwise appends it; a blank incoming value leaves the trimmed existing
     * value unchanged.
     */
    public static String mergeLocation(String existing, String incoming) {
        String trimmedExisting = StringUtils.trim(existing).toString();
        String trimmedIncoming = StringUtils.trim(incoming).toString();
        if (StringUtils.isBlank(trimmedIncoming)) {
            return trimmedExisting;
        }
        // Example: existing "Hall" with incoming "Hall, Room 2" yields "Hall, Room 2", while
        // incoming "Hallway" fails the boundary check (next char 'w') and yields "Hall, Hallway".
        return StringUtils.isBlank(trimmedExisting) ||
                (StringUtils.startsWith(trimmedIncoming, trimmedExisting, true) &&
                        (trimmedIncoming.length() == trimmedExisting.length() ||
                                CharUtil.containsChar(new char[]{',', ' '}, trimmedIncoming.charAt(trimmedExisting.length())))) ?
                trimmedIncoming :
                JsonUtils.joinWith(trimmedExisting, ", ", trimmedIncoming);
    }

    public static ParsedEvent parseEvent(String text) {
        int regexFlags = RegexPattern.adjust(2);
        Iterable rawLines = StringUtils.splitLines(text);
        List<String> trimmedLines = new ArrayList<>(CollectionUtils.initialCapacity(rawLines));
        for (String rawLine : (Iterable<String>) rawLines) {
            trimmedLines.add(StringUtils.trim(rawLine).toString());
        }
        // Only these trimmed, non-empty lines feed the address, title and location passes; dates
        // and times are searched in the raw text instead.
        List<String> lines = new ArrayList<>();
        for (String line : trimmedLines) {
            if (line.length() > 0) {
                lines.add(line);
            }
        }

        List<String> warnings = new ArrayList<>();
        List<LocalDate> dates = new ArrayList<>();
        // Scanning the whole text lets a date whose parts are split by a line break still match,
        // because the pattern separates them with \s+.
        MatchSequence dateSeq = RegexPattern.findAll(longDatePattern, text);
        MatchIterator dateIterator = new MatchIterator(dateSeq);
        while (dateIterator.hasNext()) {
            RegexMatch dateMatch = (RegexMatch) dateIterator.next();
            Integer maybeYear = StringUtils.parseIntOrNull((String) ((MatchGroupValues) dateMatch.getGroups()).get(3));
            // One warning is added per yearless match, so two such dates give two identical
            // warnings.
            if (maybeYear == null) {
                warnings.add("A date has no year. Confirm it before saving.");
                continue;
            }
            Object parsed;
            try {
                String monthName = (String) ((MatchGroupValues) dateMatch.getGroups()).get(1);
                // Month.valueOf needs the upper-case English constant name; a fixed locale keeps
                // the conversion independent of the device's default locale.
                String upperMonth = monthName.toUpperCase(Locale.US);
                Month month = Month.valueOf(upperMonth);
                // A day that does not exist in the month, such as "February 30", throws here and
                // is silently dropped through the FailureResult path.
                parsed = LocalDate.of(maybeYear.intValue(), month, Integer.parseInt((String) ((MatchGroupValues) dateMatch.getGroups()).get(2)));
            } catch (Throwable e) {
                parsed = new Failure(e);
            }
            LocalDate date = (LocalDate) (parsed instanceof Failure ? null : parsed);
            if (date != null) {
                dates.add(date);
            }
        }

        MatchIterator numericIterator = new MatchIterator(RegexPattern.findAll(numericDatePattern, text));
        while (numericIterator.hasNext()) {
            RegexMatch numericMatch = (RegexMatch) numericIterator.next();
            int year = Integer.parseInt((String) ((MatchGroupValues) numericMatch.getGroups()).get(3));
            // Example: "3/4/25" gives year 25, raised to 2025, so the date becomes March 4, 2025;
            // four-digit years pass unchanged.
            if (year < 100) {
                year += 2000;
            }

            Object parsed;
            try {
                parsed = LocalDate.of(year, Integer.parseInt((String) ((MatchGroupValues) numericMatch.getGroups()).get(1)),
                        Integer.parseInt((String) ((MatchGroupValues) numericMatch.getGroups()).get(2)));
            } catch (Throwable e) {
                parsed = new Failure(e);
            }
            // Impossible dates like "2/31/2024" are dropped without a warning.
            if (parsed instanceof Failure) {
                parsed = null;
            }
            LocalDate date = (LocalDate) parsed;
            if (date != null) {
                dates.add(date);
            }
        }

        // Normalize "a.m."/"p.m." and spacing around colons before looking for times.
        Pattern meridiemPattern = Pattern.compile("(?i)\\b([ap])\\s*\\.\\s*m\\.?");
        // The letter keeps its original case, so "7 p.m." becomes "7 pM" and "9 A. M." becomes "9
        // AM".
        String normalized = meridiemPattern.matcher(text).replaceAll("$1M");
        Pattern colonPattern = Pattern.compile("(?<=\\d)\\s*:\\s*(?=\\d)");
        normalized = colonPattern.matcher(normalized).replaceAll(":");
        // The match runs from the keyword to the end of its line, giving the expiry line's text as
        // group 0.
        Pattern expiryPattern = Pattern.compile("(?i)\\b(?:expires?|expiration|expiry)\\b[^\\n]*");
        Matcher matcher = expiryPattern.matcher(normalized);
        RegexMatch expiryMatch = RegexPattern.find(matcher, 0, normalized);
        RegexMatch expiryTime;
        if (expiryMatch != null) {
            String expiryText = expiryMatch.matcher.group();
            expiryTime = timePattern.matchAt(expiryText, 0);
            if (expiryTime == null) {
                // No time on the expiry line itself: use the first non-blank line after it.
                String afterExpiry = normalized.substring(expiryMatch.getRange().last + 1);
                // The remainder starts right after the expiry line's last character, so its first
                // piece is normally empty and skipped by the blank check.
                LineIterator followingLines = new LineIterator(afterExpiry);
                Object nextLine;
                do {
                    if (!followingLines.hasNext()) {
                        nextLine = null;
                        break;
                    }
                    nextLine = followingLines.next();
                } while (StringUtils.isBlank((String) nextLine));

                String nextText = (String) nextLine;
                // With no later non-blank line an empty string is searched, which leaves
                // expiryTime null and falls back to the range search.
                expiryTime = timePattern.matchAt(nextText == null ? "" : nextText, 0);
            }
        } else {
            expiryTime = null;
        }

        RegexMatch range;
        // An expiry time takes precedence: no range is searched, so the event gets a start time
        // but never an end time.
        if (expiryTime == null) {
            range = timeRangePattern.matchAt(normalized, 0);
        } else {
            range = null;
        }

        String endMeridiem;
        if (range != null) {
            // The range pattern requires the end meridiem, so group 6 is set whenever a range
            // matched.
            endMeridiem = (String) ((MatchGroupValues) range.getGroups()).get(6);
        } else {
            endMeridiem = null;
        }

        if (endMeridiem == null) {
            endMeridiem = "";
        }

        String startMeridiem;
        // The end meridiem is inherited only when group 3 comes back present but blank; when it
        // comes back null the start meridiem becomes empty and toLocalTime treats the hour as not
        // PM.
        if (range != null && (startMeridiem = (String) ((MatchGroupValues) range.getGroups()).get(3)) != null) {
            if (StringUtils.isBlank(startMeridiem)) {
                startMeridiem = endMeridiem;
            }
        } else {
            startMeridiem = null;
        }

        if (startMeridiem == null) {
            startMeridiem = "";
        }

        // Every standalone time in the normalized text is counted, including ones that sit on the
        // expiry line or inside a range.
        List times = Sequences.toList(RegexPattern.findAll(timePattern, normalized));
        RegexMatch single;
        if (expiryTime == null) {
            // A single time is used only when it is the only one; with several and no range no
            // start time is chosen.
            if (range == null && times.size() == 1) {
                single = (RegexMatch) ListUtils.first(times);
            } else {
                single = null;
            }
        } else {
            single = expiryTime;
        }

        if (expiryTime != null) {
            warnings.add("Expiration time selected. Confirm that this is when you want the event to start.");
        } else if (range == null && times.size() > 1) {
            warnings.add("Several times found. Choose the intended event time.");
        }

        LocalTime startTime;
        if (range != null) {
            startTime = toLocalTime((String) ((MatchGroupValues) range.getGroups()).get(1), (String) ((MatchGroupValues) range.getGroups()).get(2), startMeridiem);
        } else if (single != null) {
            startTime = toLocalTime((String) ((MatchGroupValues) single.getGroups()).get(1), (String) ((MatchGroupValues) single.getGroups()).get(2), (String) ((MatchGroupValues) single.getGroups()).get(3));
        } else {
            startTime = null;
        }

        LocalTime endTime;
        if (range != null) {
            endTime = toLocalTime((String) ((MatchGroupValues) range.getGroups()).get(4), (String) ((MatchGroupValues) range.getGroups()).get(5), endMeridiem);
        } else {
            endTime = null;
        }

        if (range == null && startTime == null) {
            warnings.add("No time found. Choose a time or all-day.");
        }

        if (dates.isEmpty()) {
            warnings.add("No unambiguous date with a year found. Enter the date.");
        }

        // A street line is kept with up to 70 trailing characters, and one address is collected
        // per matching line.
        List<String> addresses = new ArrayList<>();
        int index = 0;
        for (String line : lines) {
            int nextIndex = index + 1;
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }

            RegexMatch streetMatch = streetAddressPattern.matchAt(line, 0);
            String address;
            if (streetMatch != null) {
                address = streetMatch.matcher.group();
                String nextLine = (String) ListUtils.getOrNull(nextIndex, lines);
                if (nextLine == null) {
                    nextLine = "";
                }

                // Append a following "City, ST 12345" line unless the street line already has one.
                if (cityStateZipPattern.matchesWhole(nextLine)) {
                    // A state code plus five-digit ZIP already in the street text means the city
                    // line was on the same line, so it is not appended twice.
                    Pattern stateZipPattern = Pattern.compile("\\b[A-Z]{2}\\s+\\d{5}\\b");
                    if (!stateZipPattern.matcher(address).find()) {
                        address = JsonUtils.joinWith(address, ", ", nextLine);
                    }
                }
            } else {
                address = null;
            }

            if (address != null) {
                addresses.add(address);
            }
            index = nextIndex;
        }

        List addressList = ListUtils.toList(addresses);
        if (addressList.size() > 1) {
            warnings.add("Several addresses appear. Check which belongs to the event.");
        }

        // The title is the first line of 4 to 100 characters that has no date, no street address
        // and does not start with "http"; none found gives an empty title.
        String titleLine = null;
        for (String candidate : lines) {
            int length = candidate.length();
            if (4 <= length && length < 101 && !longDatePattern.containsMatch(candidate) && !numericDatePattern.containsMatch(candidate) && !streetAddressPattern.containsMatch(candidate) && !StringUtils.startsWith(candidate, "http", true)) {
                titleLine = candidate;
                break;
            }
        }

        String title = titleLine;
        if (title == null) {
            title = "";
        }

        // A location line must name a venue word but contain none of these sentence words, so
        // prose such as "Join us at the library" is rejected.
        Pattern venuePattern = Pattern.compile("\\b(school|center|centre|library|club|hall|arena|church)\\b", regexFlags);
        Pattern sentencePattern = Pattern.compile("\\b(is|are|was|will|always|please|bring|join|make|your|the)\\b", regexFlags);
        String locationLine = null;
        for (String candidate : lines) {
            // The line already chosen as the title is never reused as the location.
            if (!ObjectUtils.areEqual(candidate, title)) {
                int length = candidate.length();
                if (4 <= length && length < 71 && venuePattern.matcher(candidate).find() && !sentencePattern.matcher(candidate).find() && !StringUtils.containsChar(candidate, '!') && !StringUtils.containsChar(candidate, '.') && !longDatePattern.containsMatch(candidate) && !streetAddressPattern.containsMatch(candidate)) {
                    locationLine = candidate;
                    break;
                }
            }
        }

        String location = locationLine == null ? "" : locationLine;

        String firstAddress;
        // Only the first collected address goes into the draft; the others only trigger the
        // warning above.
        return new ParsedEvent(title, ListUtils.toList(dates), startTime, endTime, location,
                (firstAddress = (String) ListUtils.firstOrNull(addressList)) == null ? "" : firstAddress,
                StringUtils.trim(text).toString(), ListUtils.toList(warnings));
    }

    /**
     * The hour is reduced mod 12 and PM adds 12: "12" with AM gives 0:00, "12" with PM gives
     * 12:00, "3:15" with PM gives 15:15; a blank minute becomes 0.
     */
    public static final LocalTime toLocalTime(String hourRaw, String minuteRaw, String meridiem) {
        int hour = Integer.parseInt(hourRaw) % 12 + (StringUtils.equalsIgnoreCase(meridiem, "PM") ? 12 : 0);
        LocalTime time = LocalTime.of(hour, Integer.parseInt(!StringUtils.isBlank(minuteRaw) ? minuteRaw : "0"));
        return time;
    }

    /**
     * Returns a new list holding every warning except the date or time warning that the user's
     * current input has made obsolete, keeping the original order.
     */
    public static ArrayList<String> filterWarnings(List<String> warnings,
                                                   String dateText,
                                                   String timeText,
                                                   boolean allDay) {
        Object parsedDate;
        try {
            // LocalDate.parse uses the ISO yyyy-MM-dd form, so any other spelling counts as an
            // invalid date and keeps the warning.
            parsedDate = LocalDate.parse(StringUtils.trim(dateText).toString());
        } catch (Throwable e) {
            parsedDate = new Failure(e);
        }
        boolean invalidDate = parsedDate instanceof Failure;
        boolean validTime = allDay || ApiService.parseTimeOrNull(timeText) != null;

        ArrayList<String> kept = new ArrayList<>();
        Iterator<String> iterator = warnings.iterator();
        while (iterator.hasNext()) {
            String warning = iterator.next();
            // && binds tighter than ||, so the time warning is dropped only when the time is valid
            // or all-day, and the date warning only when the date parsed.
            if (validTime && ObjectUtils.areEqual(warning, "No time found. Choose a time or all-day.")
                    || !invalidDate && ObjectUtils.areEqual(warning, "No unambiguous date with a year found. Enter the date.")) {
                continue;
            }
            kept.add(warning);
        }
        return kept;
    }

    static {
        INSTANCE = new DateTimeParser();
        longDatePattern = new RegexPattern("\\b(?:Monday|Tuesday|Wednesday|Thursday|Friday|Saturday|Sunday,?\\s+)?(January|February|March|April|May|June|July|August|September|October|November|December)\\s+(\\d{1,2})(?:,?\\s+(20\\d{2}))?\\b", 0);
        numericDatePattern = new RegexPattern("\\b(0?[1-9]|1[0-2])/(0?[1-9]|[12]\\d|3[01])/(20\\d{2}|\\d{2})\\b", (byte) 1);
        timeRangePattern = new RegexPattern("\\b(1[0-2]|0?[1-9]):?([0-5]\\d)?\\s*(AM|PM)?\\s*[-\u2013\u2014to]+\\s*(1[0-2]|0?[1-9]):?([0-5]\\d)?\\s*(AM|PM)\\b", 0);
        timePattern = new RegexPattern("\\b(1[0-2]|0?[1-9])(?::([0-5]\\d))?\\s*(AM|PM)\\b", 0);
        streetAddressPattern = new RegexPattern("\\b\\d{1,6}\\s+[\\w .'-]+\\s+(?:Street|St|Road|Rd|Avenue|Ave|Boulevard|Blvd|Drive|Dr|Lane|Ln|Court|Ct|Way|Square|Sq)\\.?\\b(?:[^\\n]{0,70})?", 0);
        cityStateZipPattern = new RegexPattern("^[\\p{L} .'-]+,?\\s+[A-Z]{2}\\s+\\d{5}(?:-\\d{4})?$", 0);
    }
}
