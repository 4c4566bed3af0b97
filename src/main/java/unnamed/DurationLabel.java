/*
 * A duration chip's label (kind 1; composer, changed or row scope, composer, changed): "15 min",
 * "30 min", "1 h", "2 h".
 */
package unnamed;

public final class DurationLabel implements TwoArgFunction, ComposeFunction3 {
    public final int minutes;
    public final byte kind;

    public DurationLabel(int minutes, byte kind) {
        this.minutes = minutes;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return DialogUi.text((Composer) composer, minutes % 60 == 0 ? minutes / 60 + " h" : minutes + " min");
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
