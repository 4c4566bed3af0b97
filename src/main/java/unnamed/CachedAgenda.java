/*
 * Immutable pair of a calendar list and an event list, compared and hashed by both lists, so two
 * agendas with equal contents count as the same value.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CachedAgenda {
   public final List calendars;
   public final List events;

   public CachedAgenda(List calendars, List events) {
      this.calendars = calendars;
      this.events = events;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CachedAgenda)) {
            return false;
         } else {
            CachedAgenda agenda = (CachedAgenda) other;
            if (!Intrinsics.areEqual(this.calendars, agenda.calendars)) {
               return false;
            } else if (!Intrinsics.areEqual(this.events, agenda.events)) {
               return false;
            } else {
               return true;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Example: calendars hashing to 2 and events to 5 give 2 * 31 + 5 = 67; either list being
      // null makes this throw.
      int hash = this.calendars.hashCode() * 31;
      return this.events.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "CachedAgenda(calendars=" + this.calendars + ", events=" + this.events + ")";
   }
}
