/*
 * A photo import screen click action on one state, picked by kind: rotation (degrees, 0 to 359) 22
 * turns back 2 degrees, 23 turns left 90, 24 right 90, 26 forward 2; 28 steps the crop (percent cut from
 * each edge) by 5 up to 30, then back to 0; 29 sets a flag (shows the options), 21 clears it, 20 clears
 * the pending row.
 */
package unnamed;

public final class RotateAction implements NoArgFunction {
    public final MutableState state;
    public final byte kind;

    public RotateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    private void rotate(float degrees) {
        float r = (((Number) state.getValue()).floatValue() + degrees) % 360.0F;
        state.setValue(r < 0 ? r + 360.0F : r);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke() {
        switch (kind) {
            case 22: rotate(-2.0F); break;
            case 23: rotate(-90.0F); break;
            case 24: rotate(90.0F); break;
            case 26: rotate(2.0F); break;
            case 28: {
                int crop = ((Number) state.getValue()).intValue() + 5;
                state.setValue(crop > 30 ? 0 : crop);
                break;
            }
            case 29: state.setValue(Boolean.TRUE); break;
            case 21: state.setValue(Boolean.FALSE); break;
            case 20: state.setValue(null); break;
            default: throw new IllegalStateException("RotateAction kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
