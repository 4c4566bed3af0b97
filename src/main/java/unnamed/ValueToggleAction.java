/*
 * Callback that updates one shared MutableState and returns Unit. Class id 0 clears the state to
 * null, and any other id flips the Boolean it holds.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class ValueToggleAction implements NoArgFunction {
    public final MutableState $tmp0;
    public final byte $r8$classId;

    public ValueToggleAction(MutableState state, byte classId) {
        this.$r8$classId = classId;
        this.$tmp0 = state;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke() {
        byte classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.$tmp0;
        switch (classId) {
            case 0:
                state.setValue(null);
                return unit;
            default:
                List navItems = CalendarScreens.navItems;
                // Throws if the state holds null or a non-Boolean, because the value is cast and
                // unboxed before it is negated.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
        }
    }
}
