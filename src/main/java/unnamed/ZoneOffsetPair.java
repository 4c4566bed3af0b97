/*
 * An immutable pair of possibly null zone offsets, compared field by field with Objects.equals.
 */
package unnamed;

import java.time.ZoneOffset;
import java.util.Objects;

public final class ZoneOffsetPair {
   public final ZoneOffset first;
   public final ZoneOffset second;

   public ZoneOffsetPair(ZoneOffset a, ZoneOffset b) {
      this.first = a;
      this.second = b;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         if (o instanceof ZoneOffsetPair) {
            ZoneOffsetPair m = (ZoneOffsetPair) o;
            return Objects.equals(this.first, m.first) && Objects.equals(this.second, m.second);
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      ZoneOffset first = this.first;
      // Null fields hash as 1 and the two hashes are multiplied, so swapping first and second
      // gives the same hash; two nulls give 1 * 31 * 1 = 31.
      int firstHash = first == null ? 1 : first.hashCode();
      int r = firstHash * 31;

      ZoneOffset second = this.second;
      int secondHash = second == null ? 1 : second.hashCode();

      return r * secondHash;
   }
}
