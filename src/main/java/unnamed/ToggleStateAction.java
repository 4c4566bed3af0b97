/*
 * Performs one fixed update on a single MutableState chosen by the kind byte: reset to 0f, read
 * required coordinates, toggle, or set a Boolean.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class ToggleStateAction implements NoArgFunction {
    public final byte kind;
    public final MutableState state;

    public ToggleStateAction(MutableState state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override // unnamed.ag0
    public final Object a() {
        int i = this.kind;
        MutableState mutableState = this.state;
        Unit unit = UnitValue.a;
        switch (i) {
            case 0:
                List list = CalendarScreens.navItems;
                mutableState.setValue(Float.valueOf(0.0f));
                return unit;
            case 1:
                // Kind 1 is the only branch that returns the state's value; a null value goes to
                // Failures.invalidState and then Failures.missingValue.
                LayoutCoordinates coordinates = (LayoutCoordinates) mutableState.getValue();
                if (coordinates == null) {
                    Failures.invalidState("Required value was null.");
                    Failures.missingValue();
                }
                return coordinates;
            case 2:
                // Toggling unboxes the state as Boolean, so it must hold a non-null Boolean; kind
                // 2 and every kind above 6 toggle.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Kinds 4, 5 and 6 all set FALSE, while kind 3 sets TRUE.
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
        }
    }
}
