/*
 * Generates recurrence dates for a rule lazily, one per tryAdvance call, limited to the window
 * from rangeStart to rangeEnd. Without a count the constructor jumps ahead to the last period
 * before that window with a doubling then bisecting search, so early periods are never expanded.
 * Each period is expanded through the BY expanders in a fixed order, deduplicated, sorted and
 * buffered in pending, from which dates are handed out. Generation ends at the rule's until, at
 * rangeEnd, at the count limit, or after too many periods in a row yield no dates.
 */
package unnamed;

import java.time.ZoneId;
import java.time.temporal.ChronoField;
import java.time.temporal.Temporal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Spliterators;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public final class RecurrenceSpliterator extends Spliterators.AbstractSpliterator {
    public final Temporal rangeEnd;
    public final Temporal rangeStart;
    public final RecurrenceRule rule;
    public final Temporal start;
    /**
     * Dates passed to the consumer; together with excludedDates it is checked against the rule's
     * count.
     */
    public int emittedCount;
    /**
     * Index of the next period to generate from start; set by the constructor's search and
     * incremented once per period.
     */
    public int step = 1;
    /**
     * Most recent date taken from pending, emitted or not; null before the first one, which
     * isAllowed lets pass.
     */
    public Temporal lastDate = null;
    public Temporal currentPeriod;
    /**
     * Sorted dates of the current period not yet handed out; null until the first period is
     * expanded.
     */
    public Iterator pending = null;
    /**
     * Dates at or after start but outside the range; being a set, a repeated date counts once
     * toward count.
     */
    public final HashSet excludedDates = new HashSet<>();
    /**
     * Consecutive periods that produced no dates, reset by any non-empty period.
     */
    public int emptyPeriods = 0;

    public RecurrenceSpliterator(RecurrenceRule rule, Temporal start, Temporal rangeStart, Temporal rangeEnd) {
        // Unknown size; characteristics 273 are NONNULL, ORDERED and DISTINCT.
        super(Long.MAX_VALUE, 273);
        this.rule = rule;
        this.start = start;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.emittedCount = 0;
        this.currentPeriod = start;
        // With a count every period from start must be generated so excluded dates are tallied, so
        // the skip-ahead runs only without one.
        if (rule.count == null) {
            // Skip ahead to the last period before the range start: double the step, then bisect
            int nextStep;
            // The threshold is rangeStart minus max(interval, 1) frequency units. Example: if
            // periods 1, 2, 4 and 8 fall before it but 16 does not, currentPeriod becomes period 8
            // and step 16.
            for (Temporal temporal = rule.nthPeriod(start, this.step); TemporalUtils.isBefore(temporal,
                    rangeStart.minus(Math.max(rule.interval(), 1), rule.frequencyUnit)); temporal = rule.nthPeriod(start,
                    nextStep)) {
                this.currentPeriod = temporal;
                nextStep = this.step *= 2;
                if (temporal == null) {
                    break;
                }
            }
            // Bisects between the last index known before the threshold and the first known past
            // it, ending with low as the first index not before it and currentPeriod as period low
            // - 1. Continuing the example, if 11 is that index, step becomes 11 and currentPeriod
            // period 10; if even period 1 is past the threshold, step stays 1 and currentPeriod
            // stays start.
            int low = Math.max(1, this.step / 2);
            int high = this.step;
            while (low < high) {
                int middle = (low + high) / 2;
                Temporal temporal = rule.nthPeriod(start, middle);
                if (TemporalUtils.isBefore(temporal, rangeStart.minus(Math.max(rule.interval(), 1), rule.frequencyUnit))) {
                    this.currentPeriod = temporal;
                    low = middle + 1;
                } else {
                    high = middle;
                }
            }
            this.step = low;
        }
    }

    public final boolean isAllowed(Temporal temporal) {
        Integer count = this.rule.count;
        // Passes when the date is not after until, not after rangeEnd, and count is absent or
        // below 1 or emitted plus excluded is still below it. Example: count 5 with 3 emitted and
        // 1 excluded passes, with 4 and 1 it fails. A null date skips both date checks.
        return ((this.rule.until() == null || temporal == null || !TemporalUtils.isAfter(temporal, this.rule.until())) && (this.rangeEnd == null || temporal == null || !TemporalUtils.isAfter(temporal, this.rangeEnd)) && (((Integer) Optional.ofNullable(count).orElse(-1)).intValue() < 1 || this.emittedCount + this.excludedDates.size() < ((Integer) Optional.ofNullable(count).orElse(-1)).intValue())) && true;
    }

    @Override
    public final boolean tryAdvance(Consumer consumer) {
        // Checked once per call against the previous date, so a date past until or rangeEnd stops
        // the next call.
        boolean allowed = isAllowed(this.lastDate);
        Temporal start = this.start;
        RecurrenceRule rule = this.rule;
        if (allowed) {
            while (true) {
                Iterator it = this.pending;
                if (it != null && it.hasNext()) {
                    break;
                }
                // Lets a long search through many periods be cancelled by interrupting the thread.
                if (Thread.currentThread().isInterrupted()) {
                    throw new RuntimeException("Thread was interrupted during recurrence generation");
                }
                Temporal period = this.currentPeriod;
                ArrayList byWeekNoList = rule.byWeekNoList;
                ArrayList byYearDayList = rule.byYearDayList;
                ArrayList byDayList = rule.byDayList;
                Frequency frequency = rule.frequency;
                RecurrenceLogger logger = rule.logger;
                ArrayList list = new ArrayList<>();
                List dates = list;
                // Each period starts as a single date, and every expander below turns the list
                // into a new one in the order month, week number, year day, month day, day, hour,
                // minute, second.
                list.add(period);
                FieldExpander byMonth = rule.byMonth;
                if (byMonth != null) {
                    dates = byMonth.apply(dates);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Dates after BYMONTH processing: ".concat(String.valueOf(dates)));
                    }
                }
                WeekNumberExpander byWeekNo = rule.byWeekNo;
                if (byWeekNo != null) {
                    dates = byWeekNo.apply(dates);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Dates after BYWEEKNO processing: ".concat(String.valueOf(dates)));
                    }
                }
                YearDayExpander byYearDay = rule.byYearDay;
                if (byYearDay != null) {
                    dates = byYearDay.apply(dates);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Dates after BYYEARDAY processing: ".concat(String.valueOf(dates)));
                    }
                }
                MonthDayExpander byMonthDay = rule.byMonthDay;
                if (byMonthDay != null) {
                    dates = byMonthDay.apply(dates);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Dates after BYMONTHDAY processing: ".concat(String.valueOf(dates)));
                    }
                } else if (frequency == Frequency.MONTHLY && byDayList.isEmpty() || frequency == Frequency.YEARLY
                        && byYearDayList.isEmpty() && byWeekNoList.isEmpty() && byDayList.isEmpty()) {
                    // Default BYMONTHDAY taken from the start date
                    ChronoField field = ChronoField.DAY_OF_MONTH;
                    ValueRangeList monthDays = new ValueRangeList(field.range(), false);
                    if (start.isSupported(field)) {
                        monthDays.add(Integer.valueOf(start.get(field)));
                    } else {
                        TemporalUtils utils = new TemporalUtils(start, null);
                        ZoneId zone = TimeZones.current().toZoneId();
                        monthDays.add(Integer.valueOf(TemporalUtils.atZone(utils.value(), zone).getDayOfMonth()));
                    }
                    dates = new MonthDayExpander(monthDays, frequency, rule.skip).apply(dates);
                }
                FieldExpander byDay = rule.byDay;
                if (byDay != null) {
                    dates = byDay.apply(dates);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Dates after BYDAY processing: ".concat(String.valueOf(dates)));
                    }
                } else if (frequency == Frequency.WEEKLY || frequency == Frequency.YEARLY && byYearDayList.isEmpty()
                        && !byWeekNoList.isEmpty() && rule.byMonthDayList.isEmpty()) {
                    dates = new FieldExpander(start, rule.impliedDays(), WeekDays.convert(rule.weekStart)).apply(dates);
                }
                TimeFieldExpander byHour = rule.byHour;
                if (byHour != null) {
                    dates = byHour.apply(dates);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Dates after BYHOUR processing: ".concat(String.valueOf(dates)));
                    }
                }
                TimeFieldExpander byMinute = rule.byMinute;
                if (byMinute != null) {
                    dates = byMinute.apply(dates);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Dates after BYMINUTE processing: ".concat(String.valueOf(dates)));
                    }
                }
                TimeFieldExpander bySecond = rule.bySecond;
                if (bySecond != null) {
                    dates = bySecond.apply(dates);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Dates after BYSECOND processing: ".concat(String.valueOf(dates)));
                    }
                }
                // Duplicates are removed before BYSETPOS so positions index distinct dates; a list
                // of at most one needs no pass.
                if (dates.size() > 1) {
                    dates = (List) dates.stream().distinct().collect(Collectors.toList());
                }
                SetPositionFilter bySetPos = rule.bySetPos;
                if (bySetPos != null) {
                    dates = bySetPos.apply(dates);
                    if (dates.size() > 1) {
                        dates = (List) dates.stream().distinct().collect(Collectors.toList());
                    }
                    if (logger.isDebugEnabled()) {
                        logger.debug("Dates after SETPOS processing: ".concat(String.valueOf(dates)));
                    }
                }
                // Sorted so pending yields the period's dates in order.
                dates.sort(RecurrenceRule.DATE_ORDER);
                // An empty period ends generation when more than maxEmptyPeriods, if positive,
                // occur in a row, or when the period itself fails isAllowed; otherwise the next
                // period is tried. Example: with a limit of 3 the fourth consecutive empty period
                // stops it.
                if (!(this.pending = dates.iterator()).hasNext()) {
                    int empties = ++this.emptyPeriods;
                    int maxEmptyPeriods = rule.maxEmptyPeriods;
                    if (maxEmptyPeriods > 0 && empties > maxEmptyPeriods || !isAllowed(this.currentPeriod)) {
                        allowed = false;
                        break;
                    }
                } else {
                    this.emptyPeriods = 0;
                }
                // The next period is computed from start by index rather than from the current
                // period.
                this.currentPeriod = rule.nthPeriod(start, this.step++);
            }
        }
        if (allowed) {
            Iterator it = this.pending;
            Objects.requireNonNull(it);
            // Dates before start are dropped without being counted anywhere.
            if (!TemporalUtils.isBefore(this.lastDate = (Temporal) it.next(), start)) {
                Temporal rangeStart = this.rangeStart;
                if (!TemporalUtils.isBefore(this.lastDate, rangeStart)) {
                    Temporal rangeEnd = this.rangeEnd;
                    if (!TemporalUtils.isAfter(this.lastDate, rangeEnd)) {
                        // A date inside the range but after until is neither emitted nor excluded;
                        // the next call's isAllowed check then stops generation.
                        if (!TemporalUtils.isBefore(this.lastDate, rangeStart) && !TemporalUtils.isAfter(this.lastDate, rangeEnd)
                                && (rule.until() == null || !TemporalUtils.isAfter(this.lastDate, rule.until()))) {
                            this.emittedCount++;
                            consumer.accept(this.lastDate);
                            return allowed;
                        }
                        // True is returned here without emitting, so the caller just calls again.
                        return allowed;
                    }
                }
                // Dates from start up to rangeStart, or after rangeEnd, still count toward the
                // count limit through this set.
                this.excludedDates.add(this.lastDate);
            }
        }
        return allowed;
    }
}
