/*
 * The colour dialog's button (kind 27), "Close": no calendar is being coloured any more.
 */
package unnamed;

public final class DialogButtonLambda implements TwoArgFunction {
    public final MutableState colorEditTarget;
    public final byte kind;

    public DialogButtonLambda(MutableState colorEditTarget, byte kind) {
        this.colorEditTarget = colorEditTarget;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ScreenParts.textButton("Close", new StateResetLambda(colorEditTarget, (byte) 13), (Composer) composer);
        return UnitValue.INSTANCE;
    }
}
