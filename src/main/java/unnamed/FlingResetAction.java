/*
 * Settles an accumulated drag offset. If its size reached the threshold, the view model moves one
 * step: by period when the agenda title is Calendar, by days otherwise. The offset is then reset.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class FlingResetAction implements NoArgFunction {
   public final float threshold;
   public final CalendarViewModel2 scrollable;
   public final MutableState offsetState;

   public FlingResetAction(float threshold, CalendarViewModel2 scrollable, MutableState offsetState) {
      this.threshold = threshold;
      this.scrollable = scrollable;
      this.offsetState = offsetState;
   }

   @Override
   public final Object invoke() {
      List navItems = CalendarScreens.navItems;
      MutableState offsetState = this.offsetState;
      // A drag past the threshold moves one step; its direction follows the drag's sign
      if (Math.abs(((Number)offsetState.getValue()).floatValue()) >= this.threshold) {
         CalendarViewModel2 scrollable = this.scrollable;
         // The mode is chosen only by comparing the agenda title with the literal Calendar.
         boolean calendar = ObjectUtils.equal(scrollable.agendaTitle.getValue(), "Calendar");
         long step = -1L;
         if (calendar) {
            // A negative offset steps +1 and a zero or positive one steps -1. With threshold 100,
            // an offset of -120 shifts by +1 and an offset of 80 shifts nothing.
            scrollable.shiftAgendaPeriod(((Number)offsetState.getValue()).floatValue() < 0.0F ? 1L : step);
         } else {
            scrollable.shiftAgendaDays(((Number)offsetState.getValue()).floatValue() < 0.0F ? 1L : step);
         }
      }

      // The reset runs whether or not a step was taken, so a short drag returns to 0.
      offsetState.setValue(0.0F);
      return Unit.INSTANCE;
   }
}
