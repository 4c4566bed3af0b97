/*
 * A duration chip's action (kind 0, NoArgFunction): the end becomes start plus the chip's minutes
 * (nothing happens while the start is not a time or the end would pass midnight); the end is then
 * chosen, not suggested. The screenshot event form (FocusAndComposeUtils) builds it too, with kind 1
 * (its name there: DurationAction).
 */
package unnamed;

public final class DurationPick implements NoArgFunction {
    public final MutableState startTime;
    public final int minutes;
    public final MutableState endTime;
    public final MutableState endSuggested;
    public final byte kind;

    public DurationPick(MutableState startTime, int minutes, MutableState endTime, MutableState endSuggested, byte kind) {
        this.startTime = startTime;
        this.minutes = minutes;
        this.endTime = endTime;
        this.endSuggested = endSuggested;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String end = TimeChanges.endAfter((String) startTime.getValue(), minutes);
        if (end != null) {
            endTime.setValue(end);
            endSuggested.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
