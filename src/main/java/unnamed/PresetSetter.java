/*
 * A preset button of the reminder editor: writes its minutes into the minutes field's text (kind 21:
 * 10, kind 22: 30, kind 23: 60), matching the labels in Lambdas.
 */
package unnamed;

public final class PresetSetter implements NoArgFunction {
    public final MutableState minutes;
    public final byte kind;

    public PresetSetter(MutableState minutes, byte kind) {
        this.minutes = minutes;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        minutes.setValue(kind == 21 ? "10" : kind == 22 ? "30" : "60");
        return UnitValue.INSTANCE;
    }
}
