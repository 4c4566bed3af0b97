/*
 * The start-time field's onValueChange (kind 0, OneArgFunction): stores the typed start; while the end
 * is still the suggested one, the end follows at start plus the default duration. The screenshot event
 * form (FocusAndComposeUtils) builds it too, with kind 1 (its name there: StartTimeSetter).
 */
package unnamed;

public final class StartTimeChange implements OneArgFunction {
    public final MutableState startTime;
    public final MutableState endSuggested;
    public final MutableState defaultMinutes;
    public final MutableState endTime;
    public final byte kind;

    public StartTimeChange(MutableState startTime, MutableState endSuggested, MutableState defaultMinutes,
            MutableState endTime, byte kind) {
        this.startTime = startTime;
        this.endSuggested = endSuggested;
        this.defaultMinutes = defaultMinutes;
        this.endTime = endTime;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        startTime.setValue(text);
        if ((Boolean) endSuggested.getValue()) {
            String end = TimeChanges.endAfter((String) text, ((Number) defaultMinutes.getValue()).intValue());
            if (end != null) {
                endTime.setValue(end);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
