/*
 * Label of the "choose image" button (kind 1), a RowScope content: "Choose image" until an image is
 * picked, then "Choose another image".
 */
package unnamed;

public final class ImageComposable implements ComposableContent {
    public final MutableState imageUri;
    public final byte kind;

    public ImageComposable(MutableState imageUri, byte kind) {
        this.imageUri = imageUri;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 0x11) != 0x10)) {
            ScreenParts.text(imageUri.getValue() == null ? "Choose image" : "Choose another image", c);
        } else {
            c.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
