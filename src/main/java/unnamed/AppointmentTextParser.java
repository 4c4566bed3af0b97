/*
 * Turns free text that lists appointments into Appointment records plus warnings.
 * parseAppointments normalizes spacing, drops blank lines and walks the rest. A line with a
 * month-name or numeric date becomes a record only when a 12-hour time follows the date, possibly
 * on the next line. Duration, department and location come from the text after the time and from
 * an optional location line that follows it.
 */
package unnamed;
import kotlin.Result.Failure;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Month;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

public abstract class AppointmentTextParser {
    /**
     * Groups: 1 is the month name or its three-letter form, 2 is a one- or two-digit day, 3 is a
     * year starting with 20; the comma after the day is optional.
     */
    public static final RegexPattern MONTH_DATE_PATTERN = new RegexPattern("\\b(Jan(?:uary)?|Feb(?:ruary)?|Mar(?:ch)?|Apr(?:il)?|May|Jun(?:e)?|Jul(?:y)?|Aug(?:ust)?|Sep(?:tember)?|Oct(?:ober)?|Nov(?:ember)?|Dec(?:ember)?)\\s+([0-3]?[0-9])[,]?[\\s]+(20[0-9]{2})\\b", 0);
    /**
     * Groups: 1 is the month from 1 to 12, 2 the day from 1 to 31, 3 the year; the separators may
     * be slash, dot or hyphen, and the day is not checked against the month here.
     */
    public static final RegexPattern NUMERIC_DATE_PATTERN = new RegexPattern("\\b(0?[1-9]|1[0-2])[/.-](0?[1-9]|[12][0-9]|3[01])[/.-](20[0-9]{2})\\b", (byte) 1);
    /**
     * Groups: 1 is the hour from 1 to 12, 2 the minutes, 3 the letter A or P; a final M is
     * required, and the dots are optional.
     */
    public static final RegexPattern TIME_PATTERN = new RegexPattern("\\b(0?[1-9]|1[0-2]):([0-5][0-9])\\s*([AP])\\.?M\\.?\\b", 0);
    /**
     * Group 1 is one to three digits before MIN, MINS, MINUTE or MINUTES, optionally wrapped in
     * parentheses.
     */
    public static final RegexPattern DURATION_PATTERN = new RegexPattern("\\(?\\s*([0-9]{1,3})\\s*(?:MINUTES?|MINS?)\\s*\\)?", 0);
    public static final RegexPattern LOCATION_KEYWORD_PATTERN = new RegexPattern("\\b(?:FLOOR|FL|WING|DESK|ROOM|VIDEO|REMOTE|VIRTUAL|BUILDING)\\b", 0);
    /**
     * Matches either a number with an optional ordinal suffix before FLOOR or FL, or a bare
     * visit-type word; where this match starts is where the location begins.
     */
    public static final RegexPattern FLOOR_PATTERN = new RegexPattern("\\b(?:[0-9]+[A-Z]?\\s+)?[0-9]+(?:ST|ND|RD|TH)?\\s+(?:FLOOR|FL)\\b|\\b(?:VIDEO|REMOTE|VIRTUAL|DESK|ROOM)\\b", 0);
    /**
     * A letter, then one or more alphanumerics, then at least one more hyphen- or space-separated
     * alphanumeric token.
     */
    public static final RegexPattern ROOM_CODE_PATTERN = new RegexPattern("\\b[A-Z][A-Z0-9]{1,}(?:[- ][A-Z0-9]{1,}){1,}\\b", (byte) 1);

    public static AppointmentParseResult parseAppointments(String str) {
        // Non-breaking spaces become spaces and runs of tabs and spaces collapse to one space, so
        // later joins and substring cuts see single separators.
        String normalized = Pattern.compile("[\\t ]+").matcher(str.replace('\u00a0', ' ')).replaceAll(" ");
        Iterable<String> lines = StringUtils.lines(normalized);
        Collection arrayList = new ArrayList(CollectionUtils.sizeOf(lines));
        for (String trim : lines) {
            arrayList.add(StringUtils.trim(trim).toString());
        }
        Collection arrayList2 = new ArrayList();
        // Indices and lookaheads below count only the non-blank trimmed lines.
        for (Object next : (List) arrayList) {
            if (!StringUtils.isBlank((String) next)) {
                arrayList2.add(next);
            }
        }
        List iterable = (List) arrayList2;
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        int i = 0;
        for (Object next2 : iterable) {
            int i2 = i + 1;
            String str2 = (String) next2;
            RegexPattern regexPattern = MONTH_DATE_PATTERN;
            RegexMatch match = regexPattern.match(str2, 0);
            String str3 = "";
            RegexPattern regexPattern2 = NUMERIC_DATE_PATTERN;
            // The month-name form wins when both forms could match; whether match is null later
            // decides which date parser runs.
            RegexMatch regexMatch = match != null ? match : regexPattern2.match(str2, 0);
            if (regexMatch != null) {
                String str4 = (String) ListUtils.getOrNull(i2, iterable);
                if (str4 == null) {
                    str4 = str3;
                }
                // a date row without a time continues on the next line, unless that line starts a new date
                boolean z = false;
                if (TIME_PATTERN.match(str2, regexMatch.range().end + 1) == null && regexPattern.match(str4, 0) == null && regexPattern2.match(str4, 0) == null) {
                    z = true;
                }
                if (z) {
                    // When z holds, the next line is merged in and the location lookahead skips
                    // one more line; the loop still visits that line later, but it has no date, so
                    // it adds nothing.
                    str2 = JsonUtils.joinWith(str2, " ", str4);
                }
                RegexMatch match2 = TIME_PATTERN.match(str2, regexMatch.range().end + 1);
                if (match2 == null) {
                    // A dated row with no time is skipped quietly unless it mentions MINUTE,
                    // MINUTES, AM or PM, which earns a warning.
                    if (Pattern.compile("\\b(?:MINUTES?|AM|PM)\\b", PackageValidator.flagsFor(2)).matcher(str2).find()) {
                        arrayList4.add("A row with a date could not be read; inspect the original image.");
                    }
                } else {
                    Object obj;
                    try {
                        if (match != null) {
                            // The first three letters, upper-cased with Locale.US, are matched as
                            // a prefix of a Month constant name, so September becomes SEP and
                            // selects SEPTEMBER; the regex admits only month names, so a match is
                            // always found.
                            Month[] values = Month.values();
                            int length = values.length;
                            int i3 = 0;
                            while (true) {
                                if (i3 >= length) {
                                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                                }
                                Month month = values[i3];
                                StringBuilder sb = new StringBuilder();
                                sb.append(StringUtils.prefix((String) match.getGroups().get(1), 3));
                                Locale locale = Locale.US;
                                String upperCase = sb.toString().toUpperCase(locale);
                                if (StringUtils.startsWith(month.name(), upperCase, false)) {
                                    obj = LocalDate.of(Integer.parseInt((String) regexMatch.getGroups().get(3)), month, Integer.parseInt((String) regexMatch.getGroups().get(2)));
                                    break;
                                }
                                i3++;
                            }
                        } else {
                            obj = LocalDate.of(Integer.parseInt((String) regexMatch.getGroups().get(3)), Integer.parseInt((String) regexMatch.getGroups().get(1)), Integer.parseInt((String) regexMatch.getGroups().get(2)));
                        }
                    } catch (Throwable th) {
                        obj = new Failure(th);
                    }
                    Object obj2 = obj instanceof Failure ? null : obj;
                    LocalDate localDate = (LocalDate) obj2;
                    if (localDate == null) {
                        arrayList4.add("A date is invalid; inspect the original image.");
                    } else {
                        // 12-hour clock to 24-hour
                        int hour = Integer.parseInt((String) match2.getGroups().get(1)) % 12 + (StringUtils.isEqual((String) match2.getGroups().get(3), "P") ? 12 : 0);
                        LocalTime localTime = LocalTime.of(hour, Integer.parseInt((String) match2.getGroups().get(2)));
                        String trim2 = StringUtils.trim(str2.substring(match2.range().end + 1)).toString();
                        RegexMatch match3 = DURATION_PATTERN.match(trim2, 0);
                        Integer intOrNull = null;
                        if (match3 != null) {
                            String minutes = (String) match3.getGroups().get(1);
                            if (minutes != null) {
                                intOrNull = StringUtils.toIntOrNull(minutes);
                                if (intOrNull != null) {
                                    int intValue = intOrNull.intValue();
                                    // Only 1 to 720 minutes is kept; 0 or 900 becomes null and
                                    // later adds the confirm-duration warning.
                                    if (1 > intValue || intValue >= 721) {
                                        intOrNull = null;
                                    }
                                }
                            }
                        }
                        if (match3 != null) {
                            // The duration match is removed even when its value was rejected, and
                            // the words before and after it are kept.
                            String beforeDuration = StringUtils.trim(trim2.substring(0, match3.range().start)).toString();
                            trim2 = StringUtils.trim(beforeDuration + " " + trim2.substring(match3.range().end + 1)).toString();
                        }
                        // The location candidate is the line after the row, or two lines after it
                        // when the next line was merged in.
                        String str5 = (String) ListUtils.getOrNull(i + (z ? 2 : 1), iterable);
                        if (str5 == null) {
                            str5 = str3;
                        }
                        // The candidate is kept only if it is non-blank, is not a date row, and is
                        // matched by the keyword or room-code pattern; otherwise it becomes empty.
                        boolean z2 = !StringUtils.isBlank(str5) && regexPattern.match(str5, 0) == null && regexPattern2.match(str5, 0) == null && (LOCATION_KEYWORD_PATTERN.matches(str5) || ROOM_CODE_PATTERN.matches(str5));
                        if (!z2) {
                            str5 = null;
                        }
                        if (str5 == null) {
                            str5 = str3;
                        }
                        Iterable asList = ListUtils.asList(new String[]{trim2, str5});
                        ArrayList arrayList5 = new ArrayList();
                        for (Object next3 : asList) {
                            if (!StringUtils.isBlank((String) next3)) {
                                arrayList5.add(next3);
                            }
                        }
                        String joinToString$default = ListUtils.joinToString$default(arrayList5, " ", null, null, null, 62);
                        // The location runs from the start of the floor match to the end, and the
                        // removal below leaves the department: CARDIOLOGY 3RD FLOOR gives location
                        // 3RD FLOOR and department CARDIOLOGY.
                        RegexMatch match4 = FLOOR_PATTERN.match(joinToString$default, 0);
                        String trim3 = match4 == null ? null : StringUtils.trim(joinToString$default.substring(match4.range().start)).toString();
                        if (trim3 != null) {
                            str3 = trim3;
                        }
                        if (!StringUtils.isBlank(str3)) {
                            joinToString$default = StringUtils.trim(StringUtils.remove(joinToString$default, str3)).toString();
                        }
                        GrowableList listBuilder = ListUtils.newBuilder();
                        // Each record carries its own warnings for a missing duration, department
                        // or location, copied into a separate builder before it is stored.
                        if (intOrNull == null) {
                            listBuilder.add("Confirm the appointment duration.");
                        }
                        if (StringUtils.isBlank(joinToString$default)) {
                            listBuilder.add("Confirm the department or appointment type.");
                        }
                        if (StringUtils.isBlank(str3)) {
                            listBuilder.add("Confirm the printed location or visit type.");
                        }
                        GrowableList copyOf = ListUtils.copyOf(listBuilder);
                        // The source text keeps the row, merged or not, and the accepted location
                        // line, one per line.
                        Iterable asList2 = ListUtils.asList(new String[]{str2, str5});
                        ArrayList arrayList6 = new ArrayList();
                        for (Object next4 : asList2) {
                            if (!StringUtils.isBlank((String) next4)) {
                                arrayList6.add(next4);
                            }
                        }
                        String joinToString$default2 = ListUtils.joinToString$default(arrayList6, "\n", null, null, null, 62);
                        arrayList3.add(new Appointment(localDate, localTime, intOrNull, joinToString$default, str3, joinToString$default2, copyOf, false));
                    }
                }
            }
            i = i2;
        }
        // Records keep input order, and row-level warnings are returned apart from the per-record
        // ones.
        return new AppointmentParseResult(arrayList3, ListUtils.toList(arrayList4));
    }
}
