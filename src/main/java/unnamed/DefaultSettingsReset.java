/*
 * Resets one Compose state to a fixed default picked by mode. Depending on the mode, the default
 * is a Boolean, a string label, null or an AccountCredentials constant. Each instance is bound to
 * a single state and mode, and run always returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class DefaultSettingsReset implements NoArgFunction {
    public final MutableState setting;
    /**
     * Modes 0 through 28 have explicit values; any other byte, including a negative one, falls to
     * the default branch and writes FALSE.
     */
    public final byte mode;

    public DefaultSettingsReset(MutableState setting, byte mode) {
        this.mode = mode;
        this.setting = setting;
    }

    @Override
    public final Object run() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState setting = this.setting;
        switch (mode) {
            case 0:
                setting.setValue(Boolean.FALSE);
                return unit;
            case 1:
                // Modes 1 and 2 store literal strings, so the bound state must accept String
                // values.
                setting.setValue("Default view");
                return unit;
            case 2:
                setting.setValue("Week starts");
                return unit;
            case 3:
                // Null clears the state; modes 3, 4, 18, 20, 21, 23, 24, 25 and 28 all do this.
                setting.setValue(null);
                return unit;
            case 4:
                setting.setValue(null);
                return unit;
            case 5:
                setting.setValue(Boolean.TRUE);
                return unit;
            case 6:
                setting.setValue(Boolean.TRUE);
                return unit;
            case 7:
                setting.setValue(Boolean.FALSE);
                return unit;
            case 8:
                setting.setValue(Boolean.TRUE);
                return unit;
            // Character literals act as plain int case labels here: '\t' is 9, '\n' 10, '\f' 12
            // and '\r' 13, so the cases stay in numeric order.
            case '\t':
                setting.setValue(Boolean.TRUE);
                return unit;
            case '\n':
                setting.setValue(Boolean.TRUE);
                return unit;
            case 11:
                setting.setValue(Boolean.TRUE);
                return unit;
            case '\f':
                setting.setValue(Boolean.FALSE);
                return unit;
            case '\r':
                // Modes 13 and 14 store AccountCredentials constants rather than booleans, so
                // their state must hold that type.
                setting.setValue(AccountKind.ICLOUD);
                return unit;
            case 14:
                setting.setValue(AccountKind.CALDAV);
                return unit;
            case 15:
                setting.setValue(Boolean.TRUE);
                return unit;
            case 16:
                setting.setValue(Boolean.FALSE);
                return unit;
            case 17:
                setting.setValue(Boolean.FALSE);
                return unit;
            case 18:
                setting.setValue(null);
                return unit;
            case 19:
                setting.setValue(Boolean.FALSE);
                return unit;
            case 20:
                setting.setValue(null);
                return unit;
            case 21:
                setting.setValue(null);
                return unit;
            case 22:
                setting.setValue(Boolean.FALSE);
                return unit;
            case 23:
                setting.setValue(null);
                return unit;
            case 24:
                setting.setValue(null);
                return unit;
            case 25:
                setting.setValue(null);
                return unit;
            case 26:
                setting.setValue(Boolean.TRUE);
                return unit;
            case 27:
                setting.setValue(Boolean.FALSE);
                return unit;
            case 28:
                setting.setValue(null);
                return unit;
            default:
                setting.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
