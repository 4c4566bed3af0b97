/*
 * The event form's duration button (NoArgFunction, kind 1): as the event editor's DurationPick, the end
 * becomes start plus the button's minutes and is then chosen, not suggested.
 */
package unnamed;

public final class DurationAction implements NoArgFunction {
    public final MutableState startText;
    public final int minutes;
    public final MutableState endText;
    public final MutableState endSuggested;
    public final byte kind;

    public DurationAction(MutableState startText, int minutes, MutableState endText, MutableState endSuggested, byte kind) {
        this.startText = startText;
        this.minutes = minutes;
        this.endText = endText;
        this.endSuggested = endSuggested;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new DurationPick(startText, minutes, endText, endSuggested, kind).invoke();
    }
}
