/*
 * Not a name of the decompiled code: the time arithmetic the event editor's time lambdas share
 * (StartTimeChange, EndTimeChange, DurationPick). A time is typed as H:MM (parsed by j2.r).
 */
package unnamed;

import java.time.LocalTime;

final class TimeChanges {
    private TimeChanges() {
    }

    /** start plus minutes as H:MM text, or null when start is not a time or the end would pass midnight. */
    static String endAfter(String start, int minutes) {
        LocalTime time = j2.r(start);
        if (time == null || time.toSecondOfDay() + minutes * 60 >= 24 * 3600) {
            return null;
        }
        return time.plusMinutes(minutes).toString();
    }
}
