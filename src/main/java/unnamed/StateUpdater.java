/*
 * Runs one fixed update on a MutableState, chosen by a kind code given at construction, and
 * returns UnitValue.INSTANCE, so many different callbacks can share one class.
 */
package unnamed;
import kotlin.Unit;

public final class StateUpdater implements NoArgFunction {
    public final byte kind;
    public final MutableState state;

    public StateUpdater(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        MutableState state = this.state;
        // Kinds fall into groups: clear to null, set false, set true, flip the current Boolean, or
        // store CalendarType.ICS; several kinds repeat the same action.
        switch (kind) {
            case 0:
                state.setValue(null);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                // Kind 3 hands the update to CalendarScreens.setBooleanState with true rather than
                // setting the value directly.
                CalendarScreens.setBooleanState(state, true);
                return unit;
            case 4:
                // Flipping unboxes the current value, so the state must hold a non-null Boolean,
                // or the cast or unboxing throws.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 5:
                state.setValue(null);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                state.setValue(null);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(null);
                return unit;
            case 10:
                state.setValue(null);
                return unit;
            case 11:
                state.setValue(null);
                return unit;
            case 12:
                state.setValue(null);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(null);
                return unit;
            case 15:
                state.setValue(Boolean.TRUE);
                return unit;
            case 16:
                state.setValue(null);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(Boolean.TRUE);
                return unit;
            case 19:
                state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                state.setValue(Boolean.TRUE);
                return unit;
            case 22:
                state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                state.setValue(Boolean.FALSE);
                return unit;
            case 26:
                state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                state.setValue(Boolean.TRUE);
                return unit;
            case 28:
                // Only kind 28 stores a non-Boolean value, so its state holds a calendar type
                // rather than a flag.
                state.setValue(CalendarType.ICS);
                return unit;
            default:
                // Any kind code above 28 also flips the Boolean, with the same non-null
                // requirement as kind 4.
                state.setValue(!(Boolean) state.getValue());
                return unit;
        }
    }
}
