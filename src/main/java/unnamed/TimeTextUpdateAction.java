/*
 * A no-argument action that reads a time string from source state and shifts it by offsetMinutes
 * via ApiService. It writes the result text into target and sets validFlag to whether that text is
 * non-blank. Both kind branches run the same steps.
 */
package unnamed;
import kotlin.Unit;

import java.time.LocalTime;

public final class TimeTextUpdateAction implements NoArgFunction {
    public final byte kind;
    public final MutableState source;
    public final int offsetMinutes;
    public final MutableState target;
    public final MutableState validFlag;

    public TimeTextUpdateAction(MutableState source, int offsetMinutes, MutableState target, MutableState validFlag, byte kind) {
        this.kind = kind;
        this.source = source;
        this.offsetMinutes = offsetMinutes;
        this.target = target;
        this.validFlag = validFlag;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String shifted = null;
        MutableState validFlag = this.validFlag;
        MutableState target = this.target;
        int offsetMinutes = this.offsetMinutes;
        State source = this.source;
        switch (kind) {
            default:
                // If parsing or shifting yields null, target becomes "" and validFlag false.
                LocalTime time = ApiService.parseTime((String) source.getValue());
                if (time != null) {
                    LocalTime shiftedTime = ApiService.shiftTime(time, offsetMinutes);
                    if (shiftedTime != null) {
                        // LocalTime.toString drops zero seconds, so 09:45:00 is written as 09:45.
                        shifted = shiftedTime.toString();
                    }
                }
                target.setValue(shifted != null ? shifted : "");
                // Reads target back after writing it, so the flag always matches the text just
                // stored.
                validFlag.setValue(Boolean.valueOf(!StringUtils.isBlank((String) target.getValue())));
                return unit;
            case 1:
                LocalTime startTime = ApiService.parseTime((String) source.getValue());
                if (startTime != null) {
                    LocalTime movedTime = ApiService.shiftTime(startTime, offsetMinutes);
                    if (movedTime != null) {
                        shifted = movedTime.toString();
                    }
                }
                target.setValue(shifted != null ? shifted : "");
                validFlag.setValue(Boolean.valueOf(!StringUtils.isBlank((String) target.getValue())));
                return unit;
        }
    }
}
