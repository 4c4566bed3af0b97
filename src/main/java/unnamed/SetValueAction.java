package unnamed;

import java.util.List;

/**
 * Both modes do the same thing: write the held value into state.
 */
public final class SetValueAction implements Producer {
   public final byte mode;
   public final ItemState value;
   public final MutableValue state;

   public SetValueAction(ItemState value, MutableValue state, byte mode) {
      this.mode = mode;
      this.value = value;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      ItemState value = this.value;
      MutableValue state = this.state;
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
