/*
 * A no-argument callback that writes one fixed task record into a state holder and returns Unit.
 * Both mode values take the same path.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class SetValueAction implements NoArgFunction {
   public final byte mode;
   public final TaskRecord value;
   public final MutableState state;

   /**
    * The mode byte comes last in the constructor and only selects a switch branch.
    */
   public SetValueAction(TaskRecord value, MutableState state, byte mode) {
      this.mode = mode;
      this.value = value;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      TaskRecord value = this.value;
      MutableState state = this.state;
      switch (this.mode) {
         case 0: {
            List navItems = CalendarScreens.navItems;
            state.setValue(value);
            return Unit.INSTANCE;
         }
         default: {
            List navItems = CalendarScreens.navItems;
            state.setValue(value);
            return Unit.INSTANCE;
         }
      }
   }
}
