/*
 * Pulls a calendar event out of free text. Regular expressions find month-name and numeric dates,
 * a time range or a single time, and street addresses, while line rules pick a title and a venue
 * line. parse trims the text and drops empty lines once, then reuses that list for addresses,
 * title and location; the date and time patterns scan the whole raw text instead. Anything that
 * cannot be settled adds a warning to the ParsedEvent rather than making the parse fail. parseTime
 * turns the captured hour, minute and AM/PM strings into a 24-hour LocalTime.
 */
package unnamed;
import kotlin.Result.Failure;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Month;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EventTextParser {
    /**
     * Shared instance that holds no state, since every method here is static.
     */
    public static final EventTextParser INSTANCE = new EventTextParser();
    // Dates written with a month name, e.g. "March 5, 2025", optionally after a weekday
    public static final RegexPattern MONTH_NAME_DATE = new RegexPattern("\\b(?:Monday|Tuesday|Wednesday|Thursday|Friday|Saturday|Sunday,?\\s+)?(January|February|March|April|May|June|July|August|September|October|November|December)\\s+(\\d{1,2})(?:,?\\s+(20\\d{2}))?\\b",
            0);
    // Numeric dates as month/day/year
    public static final RegexPattern NUMERIC_DATE = new RegexPattern("\\b(0?[1-9]|1[0-2])/(0?[1-9]|[12]\\d|3[01])/(20\\d{2}|\\d{2})\\b", (byte) 1);
    // Time ranges such as "6-8 PM" or "6:30 PM to 8 PM"
    public static final RegexPattern TIME_RANGE = new RegexPattern("\\b(1[0-2]|0?[1-9]):?([0-5]\\d)?\\s*(AM|PM)?\\s*[-\u2013\u2014to]+\\s*(1[0-2]|0?[1-9]):?([0-5]\\d)?\\s*(AM|PM)\\b",
            0);
    /**
     * One clock time with a required AM or PM and optional colon minutes. parse uses it only when
     * no time range matches.
     */
    public static final RegexPattern SINGLE_TIME = new RegexPattern("\\b(1[0-2]|0?[1-9])(?::([0-5]\\d))?\\s*(AM|PM)\\b", 0);
    /**
     * Matches a house number of up to six digits, then street words, then a street-type suffix
     * with an optional period, then up to 70 further characters on the same line.
     */
    public static final RegexPattern STREET_ADDRESS = new RegexPattern("\\b\\d{1,6}\\s+[\\w .'-]+\\s+(?:Street|St|Road|Rd|Avenue|Ave|Boulevard|Blvd|Drive|Dr|Lane|Ln|Court|Ct|Way|Square|Sq)\\.?\\b(?:[^\\n]{0,70})?",
            0);
    // A whole line of the form "City, ST 12345"
    public static final RegexPattern CITY_STATE_ZIP = new RegexPattern("^[\\p{L} .'-]+,?\\s+[A-Z]{2}\\s+\\d{5}(?:-\\d{4})?$", 0);

    /**
     * Joins two location parts after trimming both. A blank part yields the other part. If the
     * second part starts with the first and the prefix is followed by the end of the string, a
     * comma or a space, the second part is returned alone. Otherwise the result is first, a comma
     * and space, then second. For example, "Hall" and "Hall, East wing" return the second part,
     * while "Hall" and "Hallway" give "Hall, Hallway".
     */
    public static String mergeLocation(String first, String second) {
        String trimmedFirst = StringUtils.trim(first).toString();
        String trimmedSecond = StringUtils.trim(second).toString();
        if (StringUtils.isBlank(trimmedSecond)) {
            return trimmedFirst;
        }
        if (!StringUtils.isBlank(trimmedFirst)) {
            // The second part already begins with the first one as a whole word
            if (StringUtils.startsWith(trimmedSecond, trimmedFirst, true)) {
                if (trimmedSecond.length() == trimmedFirst.length()) {
                    return trimmedSecond;
                }
                // Linear search for the character that follows the matched prefix. index ends at
                // -1 when that character is neither a comma nor a space, so a prefix inside a
                // longer word does not count.
                char[] separators = {',', ' '};
                char next = trimmedSecond.charAt(trimmedFirst.length());
                int index = 0;
                while (true) {
                    if (index >= 2) {
                        index = -1;
                        break;
                    }
                    if (next == separators[index]) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    return trimmedSecond;
                }
            }
            return ResourceUtils2.concat(trimmedFirst, ", ", trimmedSecond);
        }
        return trimmedSecond;
    }

    /** parse under the name ImageMetadataLoader.kt calls. */
    public static ParsedEvent parseEvent(String text) {
        return parse(text);
    }

    public static ParsedEvent parse(String text) {
        // Lines are trimmed before filtering. As a result, the empty-line check, the title and
        // location length limits and the whole-line city/state/ZIP match never see surrounding
        // spaces.
        Iterable lines = StringUtils.lines(text);
        ArrayList trimmedLines = new ArrayList<>(ListUtils.collectionSizeOrDefault(lines));
        for (String line : (Iterable<String>) lines) {
            trimmedLines.add(StringUtils.trim(line).toString());
        }
        ArrayList nonEmptyLines = new ArrayList<>();
        int lineCount = trimmedLines.size();
        int lineIndex = 0;
        while (lineIndex < lineCount) {
            Object line = trimmedLines.get(lineIndex);
            lineIndex++;
            if (((String) line).length() > 0) {
                nonEmptyLines.add(line);
            }
        }
        ArrayList warnings = new ArrayList<>();
        ArrayList dates = new ArrayList<>();
        // A month-name date without a year is never guessed. It adds a warning and is skipped, and
        // because warnings are deduplicated at the end, the message appears only once.
        MatchSequence monthDateMatches = RegexPattern.findAll(MONTH_NAME_DATE, text);
        MatchIterator monthDates = new MatchIterator(monthDateMatches);
        while (monthDates.hasNext()) {
            RegexMatch match = (RegexMatch) monthDates.next();
            Integer year = StringUtils.toIntOrNull((String) ((MatchGroupValues) match.groupValues()).get(3));
            if (year == null) {
                warnings.add("A date has no year. Confirm it before saving.");
                continue;
            }
            Object result;
            try {
                String monthName = (String) ((MatchGroupValues) match.groupValues()).get(1);
                Locale locale = Locale.US;
                // Month.valueOf needs the exact enum constant name. The captured name is therefore
                // upper-cased with a fixed locale, so that locale-specific case rules cannot
                // change it.
                String upperMonth = monthName.toUpperCase(locale);
                Month month = Month.valueOf(upperMonth);
                result = LocalDate.of(year.intValue(), month, Integer.parseInt((String) ((MatchGroupValues) match.groupValues()).get(2)));
            } catch (Throwable e) {
                result = new Failure(e);
            }
            LocalDate date = (LocalDate) (result instanceof Failure ? null : result);
            if (date != null) {
                dates.add(date);
            }
        }
        MatchSequence numericDateMatches = RegexPattern.findAll(NUMERIC_DATE, text);
        MatchIterator numericDates = new MatchIterator(numericDateMatches);
        while (numericDates.hasNext()) {
            RegexMatch match = (RegexMatch) numericDates.next();
            // The year group holds two or four digits, and two-digit years become 20xx. For
            // example, 3/5/25 reads month first and becomes March 5, 2025.
            int year = Integer.parseInt((String) ((MatchGroupValues) match.groupValues()).get(3));
            // Two-digit years are taken as 20xx
            if (year < 100) {
                year += 2000;
            }
            Object result;
            try {
                result = LocalDate.of(year, Integer.parseInt((String) ((MatchGroupValues) match.groupValues()).get(1)),
                        Integer.parseInt((String) ((MatchGroupValues) match.groupValues()).get(2)));
            } catch (Throwable e) {
                result = new Failure(e);
            }
            if (result instanceof Failure) {
                result = null;
            }
            LocalDate date = (LocalDate) result;
            if (date != null) {
                dates.add(date);
            }
        }
        // Only the first time range in the text is used. In that range the end AM/PM (group 6) is
        // required, while the start AM/PM (group 3) is optional.
        Matcher rangeMatcher = ((Pattern) TIME_RANGE.nativePattern).matcher(text);
        RegexMatch range = RegexPattern.find(rangeMatcher, 0, text);
        String endMeridiem;
        if (range != null) {
            endMeridiem = (String) ((MatchGroupValues) range.groupValues()).get(6);
        } else {
            endMeridiem = null;
        }
        if (endMeridiem == null) {
            endMeridiem = "";
        }
        String startMeridiem;
        // When the start meridiem is blank, it borrows the end's, so "6-8 PM" becomes 18:00 to
        // 20:00. A null start meridiem becomes empty, which parseTime treats as not PM.
        if (range != null && (startMeridiem = (String) ((MatchGroupValues) range.groupValues()).get(3)) != null) {
            // A start time without AM/PM takes the one of the end time
            if (StringUtils.isBlank(startMeridiem)) {
                startMeridiem = endMeridiem;
            }
        } else {
            startMeridiem = null;
        }
        if (startMeridiem == null) {
            startMeridiem = "";
        }
        RegexMatch single;
        // A single time is searched for only when no range was found. In that case endTime stays
        // null.
        if (range == null) {
            Matcher singleMatcher = ((Pattern) SINGLE_TIME.nativePattern).matcher(text);
            single = RegexPattern.find(singleMatcher, 0, text);
        } else {
            single = null;
        }
        LocalTime startTime;
        if (range != null) {
            startTime = parseTime((String) ((MatchGroupValues) range.groupValues()).get(1), (String) ((MatchGroupValues) range.groupValues()).get(2), startMeridiem);
        } else if (single != null) {
            String hour = (String) ((MatchGroupValues) single.groupValues()).get(1);
            List singleGroups = single.groupValues();
            startTime = parseTime(hour, (String) ((MatchGroupValues) singleGroups).get(2), (String) ((MatchGroupValues) single.groupValues()).get(3));
        } else {
            startTime = null;
        }
        LocalTime endTime = range != null ? parseTime((String) ((MatchGroupValues) range.groupValues()).get(4), (String) ((MatchGroupValues) range.groupValues()).get(5), endMeridiem) : null;
        // The time warning fires only when nothing was parsed. The date warning also covers dates
        // that were dropped for a missing year or an impossible day.
        if (range == null && startTime == null) {
            warnings.add("No time found. Choose a time or all-day.");
        }
        if (dates.isEmpty()) {
            warnings.add("No unambiguous date with a year found. Enter the date.");
        }
        ArrayList addresses = new ArrayList<>();
        int nonEmptyCount = nonEmptyLines.size();
        int index = 0;
        int position = 0;
        // Each non-empty line is tested on its own. nextIndex points at the following non-empty
        // line, so a city line that comes after a blank line can still be joined.
        while (position < nonEmptyCount) {
            Object lineObject = nonEmptyLines.get(position);
            position++;
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }
            String line = (String) lineObject;
            Matcher addressMatcher = ((Pattern) STREET_ADDRESS.nativePattern).matcher(line);
            RegexMatch addressMatch = RegexPattern.find(addressMatcher, 0, line);
            String address;
            if (addressMatch != null) {
                // Only the matched text is kept, including up to 70 characters that follow the
                // street suffix.
                address = addressMatch.matcher.group();
                String nextLine = (String) ListUtils.getOrNull(nextIndex, nonEmptyLines);
                if (nextLine == null) {
                    nextLine = "";
                }
                // Append a following "City, ST 12345" line unless the address already has state and ZIP
                if (((Pattern) CITY_STATE_ZIP.nativePattern).matcher(nextLine).matches()) {
                    // The city line is appended only when the address lacks a two-letter code
                    // followed by five digits. This keeps an address that already holds state and
                    // ZIP from being doubled.
                    Pattern stateZip = Pattern.compile("\\b[A-Z]{2}\\s+\\d{5}\\b");
                    if (!stateZip.matcher(address).find()) {
                        address = ResourceUtils2.concat(address, ", ", nextLine);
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
        // Duplicates are removed before counting, so the same address on two lines does not
        // trigger the warning. The first distinct address becomes the event's address.
        List distinctAddresses = ListUtils.distinct(addresses);
        if (distinctAddresses.size() > 1) {
            warnings.add("Several addresses appear. Check which belongs to the event.");
        }
        // The title is the first line of suitable length that is no date, address or link
        int titleIndex = 0;
        Object titleLine;
        String candidate;
        int length;
        // Lines are skipped until one is 4 to 100 characters long and contains no date, no street
        // address and no leading "http". If no line qualifies, the title ends up empty.
        do {
            if (titleIndex >= nonEmptyCount) {
                titleLine = null;
                break;
            }
            titleLine = nonEmptyLines.get(titleIndex);
            titleIndex++;
            candidate = (String) titleLine;
            length = candidate.length();
        } while (4 > length || length >= 101 || MONTH_NAME_DATE.containsMatchIn(candidate) || NUMERIC_DATE.containsMatchIn(candidate)
                || STREET_ADDRESS.containsMatchIn(candidate) || StringUtils.startsWith(candidate, "http", true));
        String title = (String) titleLine;
        if (title == null) {
            title = "";
        }
        // Both patterns match whole words and ignore case, so "Hall" counts as a venue word but
        // "Hallway" does not.
        Pattern venueWords = Pattern.compile("\\b(school|center|centre|library|club|hall|arena|church)\\b", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Pattern sentenceWords = Pattern.compile("\\b(is|are|was|will|always|please|bring|join|make|your|the)\\b", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        // The location is a short line naming a venue that does not read like a sentence
        Object locationLine = null;
        int locationIndex = 0;
        while (locationIndex < nonEmptyCount) {
            Object lineObject = nonEmptyLines.get(locationIndex);
            locationIndex++;
            String line = (String) lineObject;
            // The chosen title is never reused as the location. The first other line wins if it is
            // 4 to 70 characters, has a venue word, has no sentence word, has no '!' or '.', and
            // contains no month-name date or street address.
            if (!ObjectUtils.areEqual(line, title)) {
                int lineLength = line.length();
                if (4 <= lineLength && lineLength < 71 && venueWords.matcher(line).find() && !sentenceWords.matcher(line).find()
                        && !StringUtils.containsChar(line, '!') && !StringUtils.containsChar(line, '.')
                        && !MONTH_NAME_DATE.containsMatchIn(line) && !STREET_ADDRESS.containsMatchIn(line)) {
                    locationLine = lineObject;
                    break;
                }
            }
        }
        String locationText = (String) locationLine;
        String location = locationText == null ? "" : locationText;
        String address;
        // Dates are deduplicated, so a day written both ways appears once. The notes field
        // receives the whole trimmed text.
        return new ParsedEvent(title, ListUtils.distinct(dates), startTime, endTime, location,
                (address = (String) ListUtils.firstOrNull(distinctAddresses)) == null ? "" : address,
                StringUtils.trim(text).toString(), ListUtils.distinct(warnings));
    }

    /**
     * The hour is taken modulo 12, and 12 is added only for PM. So 12 AM is 0:00, 12 PM is 12:00
     * and 6:30 PM is 18:30. A blank minute means :00.
     */
    public static final LocalTime parseTime(String hour, String minute, String meridiem) {
        LocalTime time = LocalTime.of(Integer.parseInt(hour) % 12 + (!StringUtils.textEquals(meridiem, "PM") ? 0 : 12),
                Integer.parseInt(StringUtils.isBlank(minute) ? "0" : minute));
        return time;
    }
}
