/*
 * Resets one state once its value was used (kind byte): kind 24 puts false into the Boolean state
 * (the settings flag); every other kind clears its state to null (22 the screenshot, 23 the pinned
 * reminder, 26 the event for the Calendar screen, 27 the Quick Add prefill, 28 the copy request, 12 the
 * decrypted backup of the restore dialog: Geometry.kt's c3).
 */
package unnamed;

public final class ValueLambda implements NoArgFunction {
    public final MutableState state;
    public final byte kind;

    public ValueLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        state.setValue(kind == 24 ? Boolean.FALSE : null);
        return UnitValue.INSTANCE;
    }
}
