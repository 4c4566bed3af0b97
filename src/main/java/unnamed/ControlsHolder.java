/*
 * The photo import screen's "Previous photo" action (kind 3): one photo back, with rotation and crop
 * reset for it.
 */
package unnamed;

public final class ControlsHolder implements NoArgFunction {
    public final MutableState index;
    public final MutableState rotation;
    public final MutableState crop;
    public final byte kind;

    public ControlsHolder(MutableState index, MutableState rotation, MutableState crop, byte kind) {
        this.index = index;
        this.rotation = rotation;
        this.crop = crop;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke() {
        index.setValue(Math.max(0, ((Number) index.getValue()).intValue() - 1));
        rotation.setValue(0.0F);
        crop.setValue(0);
        return kotlin.Unit.INSTANCE;
    }
}
