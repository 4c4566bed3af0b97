/*
 * A no-argument action that changes one state holder in a fixed way chosen by kind. A single class
 * therefore serves many different controls. The kinds flip a Boolean, set TRUE, FALSE or null,
 * choose a CalendarType, store fixed strings, or step a number up or down. Each run writes exactly
 * one new value and reads the current one only when needed, and its casts assume the holder
 * already holds the matching type.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class StateMutatorAction implements NoArgFunction {
    public final byte kind;
    /**
     * The single holder every kind writes to. Its value type must match what the chosen kind reads
     * and writes.
     */
    public final MutableState state;

    public StateMutatorAction(MutableState mutableState2, byte b) {
        this.kind = b;
        this.state = mutableState2;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                // Flipping casts the current value to Boolean and unboxes it, so a null value
                // throws NullPointerException instead of flipping. Kinds 1, 2 and 9 to 12 do the
                // same.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                // Kinds 5, 6 and 7 select ANDROID, HOME_ASSISTANT and CALDAV respectively.
                this.state.setValue(CalendarType.ANDROID);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(CalendarType.HOME_ASSISTANT);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(CalendarType.CALDAV);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                // Kinds 14 to 16 store strings rather than numbers, so this holder must accept
                // String.
                this.state.setValue("15");
                return Unit.INSTANCE;
            case 15:
                this.state.setValue("60");
                return Unit.INSTANCE;
            case 16:
                this.state.setValue("1440");
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                List navItems = CalendarScreens.navItems;
                // Resets the holder to the Float 0.0f.
                this.state.setValue(Float.valueOf(0.0f));
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                // Kinds 22 and 26 step by 2, and kinds 23 and 24 step by 90. No bound is applied,
                // so 0 after kind 23 becomes -90.
                this.state.setValue(Float.valueOf(((Number) this.state.getValue()).floatValue() - 2.0f));
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Float.valueOf(((Number) this.state.getValue()).floatValue() - 90.0f));
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Float.valueOf(((Number) this.state.getValue()).floatValue() + 90.0f));
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Float.valueOf(((Number) this.state.getValue()).floatValue() + 2.0f));
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 28:
                // Adds 5 and caps the result at 40. For example, 33 becomes 38, 38 becomes 40, and
                // 42 becomes 47 and is capped to 40. There is no lower bound.
                int iIntValue = ((Number) this.state.getValue()).intValue() + 5;
                this.state.setValue(Integer.valueOf(iIntValue > 40 ? 40 : iIntValue));
                return Unit.INSTANCE;
            // Any kind above 28 sets TRUE, the same as kind 3.
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
