/*
 * No-argument action that writes into one MutableState a value chosen by mode. Depending on the
 * mode it clears the setting to null, stores a numeric string, a boolean or a ReminderOffset, or
 * flips the current boolean.
 */
package unnamed;
import kotlin.Unit;

public final class ToggleSettingAction implements NoArgFunction {
    public final MutableState setting;
    /**
     * Values 0 to 28 are matched explicitly, and any other value stores Boolean.FALSE.
     */
    public final byte mode;

    public ToggleSettingAction(MutableState setting, byte mode) {
        this.mode = mode;
        this.setting = setting;
    }

    @Override
    public final Object run() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState setting = this.setting;
        switch (mode) {
            // Modes 0, 1, 2, 5, 14 and 28 all clear the setting to null.
            case 5:
                setting.setValue(null);
                return unit;
            case 14:
                setting.setValue(null);
                return unit;
            // Modes 21, 22 and 23 store "15", "60" and "1440" as strings, not numbers.
            case 21:
                setting.setValue("15");
                return unit;
            case 22:
                setting.setValue("60");
                return unit;
            case 23:
                setting.setValue("1440");
                return unit;
            case 0:
                setting.setValue(null);
                return unit;
            // Modes 3, 6, 7, 8, 9, 10, 11, 12, 13, 20 and 24 store FALSE, the same as the default
            // branch.
            case 7:
                setting.setValue(Boolean.FALSE);
                return unit;
            case 24:
                setting.setValue(Boolean.FALSE);
                return unit;
            // Modes 4, 16, 17, 18 and 19 store TRUE.
            case 16:
                setting.setValue(Boolean.TRUE);
                return unit;
            case 3:
                setting.setValue(Boolean.FALSE);
                return unit;
            case 4:
                setting.setValue(Boolean.TRUE);
                return unit;
            case 6:
                setting.setValue(Boolean.FALSE);
                return unit;
            case 12:
                setting.setValue(Boolean.FALSE);
                return unit;
            case 11:
                setting.setValue(Boolean.FALSE);
                return unit;
            case 8:
                setting.setValue(Boolean.FALSE);
                return unit;
            case 13:
                setting.setValue(Boolean.FALSE);
                return unit;
            case 9:
                setting.setValue(Boolean.FALSE);
                return unit;
            case 10:
                setting.setValue(Boolean.FALSE);
                return unit;
            case 20:
                setting.setValue(Boolean.FALSE);
                return unit;
            // Flips the current value. The setting must already hold a non-null Boolean, otherwise
            // the cast or the unboxing throws.
            case 15:
                setting.setValue(Boolean.valueOf(!((Boolean) setting.getValue()).booleanValue()));
                return unit;
            // Modes 25, 26 and 27 store PREVIOUS_EVENING, MORNING_OF and MINUTES_BEFORE, in that
            // order.
            case 25:
                setting.setValue(ReminderOffset.PREVIOUS_EVENING);
                return unit;
            case 26:
                setting.setValue(ReminderOffset.MORNING_OF);
                return unit;
            case 27:
                setting.setValue(ReminderOffset.MINUTES_BEFORE);
                return unit;
            case 1:
                setting.setValue(null);
                return unit;
            case 18:
                setting.setValue(Boolean.TRUE);
                return unit;
            case 2:
                setting.setValue(null);
                return unit;
            case 19:
                setting.setValue(Boolean.TRUE);
                return unit;
            case 17:
                setting.setValue(Boolean.TRUE);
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
