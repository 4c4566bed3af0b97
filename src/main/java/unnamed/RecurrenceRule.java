/*
 * A parsed iCalendar RRULE / EXRULE value (ical4j's Recur), for example
 * "FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,WE;UNTIL=20240630T000000Z". getDates expands it from a seed start:
 * FREQ (SECONDLY..YEARLY), INTERVAL, COUNT, UNTIL, BYMONTH, BYMONTHDAY, BYDAY (with ordinals such as
 * 2MO or -1FR for monthly and yearly rules), BYSETPOS and WKST are applied; other parts are ignored.
 * Occurrences keep the seed's temporal type (LocalDate, LocalDateTime, ZonedDateTime,
 * OffsetDateTime or Instant).
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The constructor parses the rule text once into fields; getDates then walks periods of interval
 * times frequency from the seed, expands each into candidate starts with expandPeriod, and filters
 * them by seed, UNTIL, the to bound and COUNT. A missing or unknown FREQ, an unknown weekday or a
 * bad number throws IllegalArgumentException.
 */
public final class RecurrenceRule {
    /** Stops runaway rules: at most this many periods are walked and this many dates returned. */
    static final int MAX_PERIODS = 100_000;
    static final int MAX_DATES = 10_000;

    /**
     * The rule text as given; toString returns it unchanged.
     */
    public final String value;
    public final ChronoUnit frequency;
    public final int interval;
    /**
     * -1 when COUNT is absent, which means no limit.
     */
    public final int count;
    public final String until;
    /**
     * Each entry is {ISO day of week 1..7, ordinal}, with ordinal 0 when none is given; "-1FR"
     * becomes {5, -1}.
     */
    public final List<int[]> byDay = new ArrayList<>();
    public final List<Integer> byMonthDay = new ArrayList<>();
    public final List<Integer> byMonth = new ArrayList<>();
    public final List<Integer> bySetPos = new ArrayList<>();
    public final DayOfWeek weekStart;

    public RecurrenceRule(String value) {
        this.value = value;
        Map<String, String> parts = new HashMap<>();
        // Parts with no '=' or an empty key are dropped; keys are upper-cased, values kept as
        // written.
        for (String part : value.trim().split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                parts.put(part.substring(0, eq).trim().toUpperCase(Locale.ROOT), part.substring(eq + 1).trim());
            }
        }
        String freq = parts.get("FREQ");
        if (freq == null) {
            throw new IllegalArgumentException("RRULE without FREQ: " + value);
        }
        switch (freq.toUpperCase(Locale.ROOT)) {
            case "SECONDLY": frequency = ChronoUnit.SECONDS; break;
            case "MINUTELY": frequency = ChronoUnit.MINUTES; break;
            case "HOURLY": frequency = ChronoUnit.HOURS; break;
            case "DAILY": frequency = ChronoUnit.DAYS; break;
            case "WEEKLY": frequency = ChronoUnit.WEEKS; break;
            case "MONTHLY": frequency = ChronoUnit.MONTHS; break;
            case "YEARLY": frequency = ChronoUnit.YEARS; break;
            default: throw new IllegalArgumentException("Unknown FREQ: " + freq);
        }
        // An INTERVAL below 1 becomes 1, so the walk always moves forward.
        interval = parts.containsKey("INTERVAL") ? Math.max(1, Integer.parseInt(parts.get("INTERVAL"))) : 1;
        count = parts.containsKey("COUNT") ? Integer.parseInt(parts.get("COUNT")) : -1;
        until = parts.get("UNTIL");
        weekStart = parts.containsKey("WKST") ? day(parts.get("WKST")) : DayOfWeek.MONDAY;
        if (parts.containsKey("BYDAY")) {
            for (String d : parts.get("BYDAY").split(",")) {
                d = d.trim().toUpperCase(Locale.ROOT);
                // The ordinal is everything but the last two characters with '+' removed: "+2MO"
                // gives 2, "MO" gives 0.
                int ordinal = d.length() > 2 ? Integer.parseInt(d.substring(0, d.length() - 2).replace("+", "")) : 0;
                byDay.add(new int[]{day(d.substring(d.length() - 2)).getValue(), ordinal});
            }
        }
        ints(parts.get("BYMONTHDAY"), byMonthDay);
        ints(parts.get("BYMONTH"), byMonth);
        ints(parts.get("BYSETPOS"), bySetPos);
    }

    private static void ints(String list, List<Integer> out) {
        if (list != null) {
            for (String s : list.split(",")) {
                // Negative values such as BYMONTHDAY=-1 are kept, so daysOfMonth and applySetPos
                // can count from the end.
                out.add(Integer.parseInt(s.trim().replace("+", "")));
            }
        }
    }

    private static DayOfWeek day(String code) {
        switch (code) {
            case "MO": return DayOfWeek.MONDAY;
            case "TU": return DayOfWeek.TUESDAY;
            case "WE": return DayOfWeek.WEDNESDAY;
            case "TH": return DayOfWeek.THURSDAY;
            case "FR": return DayOfWeek.FRIDAY;
            case "SA": return DayOfWeek.SATURDAY;
            case "SU": return DayOfWeek.SUNDAY;
            default: throw new IllegalArgumentException("Unknown weekday: " + code);
        }
    }

    /**
     * The occurrences of this rule for the seed start (the seed itself is the first when it matches),
     * counted from the seed for COUNT, that begin at or after from and before to.
     */
    public List<Temporal> getDates(Temporal seed, Temporal from, Temporal to) {
        boolean instant = seed instanceof Instant;
        // An Instant can't add months or years or read month fields, so an Instant seed is walked
        // as a UTC ZonedDateTime, and each result is turned back into an Instant when it is added.
        Temporal base = instant ? ((Instant) seed).atZone(ZoneOffset.UTC) : seed;
        Instant fromAt = TimePeriod.toInstant(from);
        Instant toAt = TimePeriod.toInstant(to);
        Instant untilAt = until == null ? null : untilInstant(until, seed);
        // The seed's own instant is the lower bound for every candidate, and COUNT is counted from
        // it.
        Instant seedAt = TimePeriod.toInstant(seed);
        List<Temporal> result = new ArrayList<>();
        int emitted = 0;
        for (int n = 0; n < MAX_PERIODS; n++) {
            // Period n starts n times interval units after the seed: WEEKLY;INTERVAL=2 with n=3 is
            // the seed plus 6 weeks. The long product avoids int overflow.
            Temporal periodStart = base.plus((long) n * interval, frequency);
            List<Temporal> candidates = expandPeriod(base, periodStart);
            boolean past = false;
            for (Temporal c : candidates) {
                Instant at = TimePeriod.toInstant(c);
                // Candidates before the seed, such as earlier BYDAY days in the seed's own week,
                // are skipped and not counted.
                if (at.isBefore(seedAt)) {
                    continue;
                }
                // The first candidate past UNTIL, at or after to, or beyond COUNT ends the whole
                // walk; this relies on periods, and the sorted candidates within each, coming in
                // time order.
                if ((untilAt != null && at.isAfter(untilAt)) || !at.isBefore(toAt) || (count >= 0 && emitted >= count)) {
                    past = true;
                    break;
                }
                // Counted before the from check: with COUNT=3 and from after the second
                // occurrence, only the third is returned.
                emitted++;
                if (!at.isBefore(fromAt)) {
                    result.add(instant ? ((ZonedDateTime) c).toInstant() : c);
                    if (result.size() >= MAX_DATES) {
                        return result;
                    }
                }
            }
            if (past) {
                break;
            }
        }
        return result;
    }

    private static Instant untilInstant(String text, Temporal seed) {
        String t = text.trim();
        // An 8-character value is a basic date such as 20240630.
        if (t.length() == 8) {
            LocalDate date = LocalDate.parse(t, DateProperty.DATE);
            // A date-only UNTIL includes that whole day.
            return TimePeriod.toInstant(date.plusDays(1)).minusNanos(1);
        }
        boolean utc = t.endsWith("Z");
        LocalDateTime dt = LocalDateTime.parse(utc ? t.substring(0, t.length() - 1) : t, DateProperty.DATE_TIME);
        if (utc) {
            return dt.toInstant(ZoneOffset.UTC);
        }
        // An UNTIL with no Z is read in the seed's zone when the seed has one, else in the system
        // default zone.
        ZoneId zone = seed instanceof ZonedDateTime ? ((ZonedDateTime) seed).getZone() : ZoneId.systemDefault();
        return dt.atZone(zone).toInstant();
    }

    /** The candidate starts of one period (a day, week, month or year beginning at periodStart), in order. */
    private List<Temporal> expandPeriod(Temporal seed, Temporal periodStart) {
        List<Temporal> out = new ArrayList<>();
        // For YEARLY, months come from BYMONTH; without it, BYMONTHDAY (alone or with BYDAY) keeps
        // the period's own month, while BYDAY alone takes all twelve.
        if (frequency == ChronoUnit.YEARS) {
            List<Integer> months = new ArrayList<>(byMonth);
            if (months.isEmpty() && (!byDay.isEmpty() || !byMonthDay.isEmpty())) {
                if (byDay.isEmpty() || !byMonthDay.isEmpty()) {
                    months.add(periodStart.get(ChronoField.MONTH_OF_YEAR));
                } else {
                    for (int m = 1; m <= 12; m++) {
                        months.add(m);
                    }
                }
            }
            if (months.isEmpty()) {
                // With no BY parts the period start is kept only when its day matches the seed's:
                // a 2024-02-29 seed plus one year resolves to 2025-02-28 and is skipped, and
                // 2028-02-29 is kept.
                if (periodStart.get(ChronoField.DAY_OF_MONTH) == seed.get(ChronoField.DAY_OF_MONTH)) {
                    out.add(periodStart);
                }
            } else {
                for (int m : months) {
                    // The day is set to 1 first, so the result is the first of month m whatever
                    // day the period start has.
                    Temporal monthStart = periodStart.with(ChronoField.DAY_OF_MONTH, 1).with(ChronoField.MONTH_OF_YEAR, m);
                    out.addAll(daysOfMonth(seed, monthStart, byMonthDay.isEmpty() && byDay.isEmpty()));
                }
            }
        } else if (frequency == ChronoUnit.MONTHS) {
            // BYMONTH filters whole months: a month not listed gives no candidates.
            if (!byMonth.isEmpty() && !byMonth.contains(periodStart.get(ChronoField.MONTH_OF_YEAR))) {
                return out;
            }
            out.addAll(daysOfMonth(seed, periodStart.with(ChronoField.DAY_OF_MONTH, 1), byMonthDay.isEmpty() && byDay.isEmpty()));
        } else if (frequency == ChronoUnit.WEEKS) {
            if (byDay.isEmpty()) {
                out.add(periodStart);
            } else {
                // The week runs from the WKST day on or before the period start; ordinals in BYDAY
                // play no part here.
                Temporal weekStartDay = periodStart.with(TemporalAdjusters.previousOrSame(weekStart));
                for (int i = 0; i < 7; i++) {
                    Temporal d = weekStartDay.plus(i, ChronoUnit.DAYS);
                    if (matchesDay(d)) {
                        out.add(d);
                    }
                }
            }
        } else {
            // For DAILY and finer frequencies, each BY part only filters the single period start.
            boolean keep = (byMonth.isEmpty() || byMonth.contains(periodStart.get(ChronoField.MONTH_OF_YEAR)))
                    && (byMonthDay.isEmpty() || byMonthDay.contains(periodStart.get(ChronoField.DAY_OF_MONTH)))
                    && (byDay.isEmpty() || matchesDay(periodStart));
            if (keep) {
                out.add(periodStart);
            }
        }
        // Sorted because BYMONTH may list months out of order, such as BYMONTH=6,1.
        out.sort((a, b) -> TimePeriod.toInstant(a).compareTo(TimePeriod.toInstant(b)));
        return applySetPos(out);
    }

    private boolean matchesDay(Temporal d) {
        // Only the weekday is compared; BYDAY ordinals are ignored.
        int dow = d.get(ChronoField.DAY_OF_WEEK);
        for (int[] spec : byDay) {
            if (spec[0] == dow) {
                return true;
            }
        }
        return false;
    }

    /** Days of the month starting at monthStart chosen by BYMONTHDAY / BYDAY, or the seed's day when neither is given. */
    private List<Temporal> daysOfMonth(Temporal seed, Temporal monthStart, boolean seedDay) {
        List<Temporal> out = new ArrayList<>();
        // LocalDate.from works for every supported seed type because each carries a local date.
        int length = (int) LocalDate.from(monthStart).lengthOfMonth();
        if (seedDay) {
            int day = seed.get(ChronoField.DAY_OF_MONTH);
            // A seed on the 31st gives no candidate in shorter months: MONTHLY from 2024-01-31 has
            // nothing in February and next gives 2024-03-31.
            if (day <= length) {
                out.add(monthStart.with(ChronoField.DAY_OF_MONTH, day));
            }
            return out;
        }
        for (int day = 1; day <= length; day++) {
            Temporal d = monthStart.with(ChronoField.DAY_OF_MONTH, day);
            // A negative BYMONTHDAY counts from the end: in a 30-day month, day 30 matches -1
            // because 30 - 30 - 1 = -1.
            boolean ok = byMonthDay.isEmpty() || byMonthDay.contains(day) || byMonthDay.contains(day - length - 1);
            if (ok && !byDay.isEmpty()) {
                ok = false;
                int dow = d.get(ChronoField.DAY_OF_WEEK);
                // nth counts from the start and nthFromEnd from the end: in a 31-day month, day 29
                // is the 5th (28/7+1) and the -1st (2/7+1, negated).
                int nth = (day - 1) / 7 + 1;
                int nthFromEnd = -((length - day) / 7 + 1);
                for (int[] spec : byDay) {
                    // Ordinal 0 accepts every such weekday in the month.
                    if (spec[0] == dow && (spec[1] == 0 || spec[1] == nth || spec[1] == nthFromEnd)) {
                        ok = true;
                    }
                }
            }
            if (ok) {
                out.add(d);
            }
        }
        return out;
    }

    private List<Temporal> applySetPos(List<Temporal> set) {
        if (bySetPos.isEmpty() || set.isEmpty()) {
            return set;
        }
        List<Temporal> out = new ArrayList<>();
        for (int pos : bySetPos) {
            // Positive positions are 1-based and negative ones count from the end, so -1 picks the
            // last; positions out of range are skipped, and a date picked twice is kept once.
            int i = pos > 0 ? pos - 1 : set.size() + pos;
            if (i >= 0 && i < set.size() && !out.contains(set.get(i))) {
                out.add(set.get(i));
            }
        }
        // Sorted again because BYSETPOS may list positions out of order.
        out.sort((a, b) -> TimePeriod.toInstant(a).compareTo(TimePeriod.toInstant(b)));
        return out;
    }

    @Override
    public String toString() {
        return value;
    }
}
