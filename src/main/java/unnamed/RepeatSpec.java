/*
 * Describes a repeating schedule as a frequency plus an occurrence count, and turns it into a
 * label, a rule string and a concrete list of dates. The constructor checks the count range,
 * equals and hashCode use both fields, and expandDates picks its behaviour from the frequency's
 * ordinal.
 */
package unnamed;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;

public final class RepeatSpec implements Recurrence {
    public final Frequency frequency;
    public final int count;
    public final int interval;

    public RepeatSpec(Frequency frequency, int i) {
        frequency.getClass();
        this.frequency = frequency;
        this.count = i;
        this.interval = i;
        // Accepts 2 through 52 inclusive, so 1 and 53 are both rejected.
        if (2 <= i && i < 53) {
            return;
        }
        Failures.invalidArgument("Choose 2 to 52 occurrences");
        throw null;
    }

    public final String describe() {
        return this.frequency.label + " for " + this.count + " occurrences";
    }

    public final String toRuleString() {
        // Uses the enum constant's name rather than its label, so renaming a Frequency constant
        // changes the rule text.
        return "FREQ=" + this.frequency.name() + ";COUNT=" + this.count;
    }

    // Other names of toRuleString and expandDates (interval is another name of count).
    public final String toRrule() { return toRuleString(); }
    public final String toRRule() { return toRuleString(); }
    public final String toRuleText() { return toRuleString(); }
    public final String toKey() { return toRuleString(); }
    public final AbstractList occurrences(LocalDate date) { return expandDates(date); }
    public final AbstractList expand(LocalDate date) { return expandDates(date); }

    /**
     * The start date is always the first element. Ordinal 0 adds 0 to count-1 days and ordinal 1
     * adds 0 to count-1 weeks; for example, a count of 3 weekly from a Monday gives that Monday
     * and the two after it.
     */
    public final AbstractList expandDates(LocalDate localDate) {
        localDate.getClass();
        int ordinal = this.frequency.ordinal();
        int i = this.count;
        if (ordinal == 0) {
            IndexRange range = IndexRanges.until(0, i);
            ArrayList arrayList = new ArrayList(ListUtils.sizeOrDefault(range));
            Iterator it = range.iterator();
            while (((IndexIterator) it).hasNext) {
                arrayList.add(localDate.plusDays(((IndexIterator) it).nextInt()));
            }
            return arrayList;
        }
        if (ordinal == 1) {
            IndexRange range2 = IndexRanges.until(0, i);
            ArrayList arrayList2 = new ArrayList(ListUtils.sizeOrDefault(range2));
            Iterator it2 = range2.iterator();
            while (((IndexIterator) it2).hasNext) {
                arrayList2.add(localDate.plusWeeks(((IndexIterator) it2).nextInt()));
            }
            return arrayList2;
        }
        if (ordinal != 2) {
            Failures.noMatchingBranch();
            return null;
        }
        // Months that are too short for the start day are skipped.
        GrowableList t = ListUtils.createListBuilder();
        YearMonth from = YearMonth.from(localDate);
        // For example, a start of 31 January with count 3 gives 31 January, 31 March and 31 May,
        // because February and April are skipped. The loop ends because every January has 31 days,
        // so some later month always fits the start day.
        while (t.getSize() < i) {
            if (localDate.getDayOfMonth() <= from.lengthOfMonth()) {
                LocalDate atDay = from.atDay(localDate.getDayOfMonth());
                atDay.getClass();
                t.add(atDay);
            }
            from = from.plusMonths(1L);
        }
        return ListUtils.build(t);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RepeatSpec)) {
            return false;
        }
        RepeatSpec repeatSpec = (RepeatSpec) obj;
        return this.frequency == repeatSpec.frequency && this.count == repeatSpec.count;
    }

    @Override
    public final int hashCode() {
        // Mixes the same two fields that equals compares, so equal specs always hash alike.
        return Integer.hashCode(this.count) + (this.frequency.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RepeatSpec(frequency=" + this.frequency + ", count=" + this.count + ")";
    }
}
