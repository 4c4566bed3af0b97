/*
 * Click on the "choose image" button (kind 1): starts the image picker for any image type.
 */
package unnamed;

public final class ClickCallback implements NoArgFunction {
    public final PickerLauncher picker;
    public final byte kind;

    public ClickCallback(PickerLauncher picker, byte kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public Object run() {
        picker.launch("image/*");
        return UnitValue.INSTANCE;
    }
}
