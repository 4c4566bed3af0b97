/*
 * The event form's start-time field callback (OneArgFunction, kind 1): as the event editor's
 * StartTimeChange, the typed start is kept and a suggested end follows at start plus the default minutes.
 */
package unnamed;

public final class StartTimeSetter implements OneArgFunction {
    public final MutableState startText;
    public final MutableState endText;
    public final MutableState endSuggested;
    public final MutableState defaultMinutes;
    public final byte kind;

    public StartTimeSetter(MutableState startText, MutableState endText, MutableState endSuggested, MutableState defaultMinutes,
            byte kind) {
        this.startText = startText;
        this.endText = endText;
        this.endSuggested = endSuggested;
        this.defaultMinutes = defaultMinutes;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        return new StartTimeChange(startText, endSuggested, defaultMinutes, endText, kind).invoke(text);
    }
}
