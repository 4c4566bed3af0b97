/*
 * The event form's button labels that follow one state (a content lambda of (composer, changed) or
 * (row scope, composer, changed); kind is the byte tag of the call site), in the
 * event editor's words: 7 the notes toggle ("Hide notes" / "Notes"), 8 the default-duration button
 * ("Make N min the default"), 9 the place toggle ("Hide location" / "Location").
 */
package unnamed;

public final class StateLabel implements TwoArgFunction, ComposeFunction3 {
    public final MutableState state;
    public final byte kind;

    public StateLabel(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object value = state.getValue();
        String text;
        switch (kind) {
            case 7:
                text = Boolean.TRUE.equals(value) ? "Hide notes" : "Notes";
                break;
            case 8:
                text = "Make " + value + " min the default";
                break;
            default:
                text = Boolean.TRUE.equals(value) ? "Hide location" : "Location";
                break;
        }
        return DialogUi.text((Composer) composer, text);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
