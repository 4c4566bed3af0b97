/*
 * Kind 0 treats both ends of the range as inclusive: for a range from 1 to 10 March, both the 1st
 * and the 10th pass, using TemporalComparator for both bounds. Any other kind passes the tested
 * range to DateRange.overlaps.
 */
package unnamed;

import java.time.temporal.Temporal;
import java.util.function.Predicate;

/** Tests a date against a range (id 0) or a range for overlap with another range. */
public final class DateRangeFilter implements Predicate {
   public final byte $r8$classId;
   public final SyncSource f$0;

   public DateRangeFilter(SyncSource range, byte id) {
      this.$r8$classId = id;
      this.f$0 = range;
   }

   @Override
   public final boolean test(Object obj) {
      boolean result;
      switch(this.$r8$classId) {
      case 0: {
         Temporal date = (Temporal)obj;
         TemporalComparator comparator = TemporalComparator.INSTANCE;
         result = comparator.compare(this.f$0.start, date) <= 0 && comparator.compare(this.f$0.end, date) >= 0;
         break;
      }
      default:
         result = this.f$0.overlaps((SyncSource)obj);
      }

      return result;
   }
}
