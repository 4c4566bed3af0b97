/*
 * Stand-in for Compose UI's ColorFilter (androidx.compose.ui.graphics.ColorFilter): a colour filter
 * of what is drawn, holding the Android platform filter that a paint takes (nativeFilter;
 * PaintWrapper.setColorFilter2 sets it on its Paint). Other names: ColorFilter. Its
 * BlendModeColorFilter kind is TintColorFilter, kept as data without a platform filter.
 */
package unnamed;

public class ColorFilterWrapper {
    public final android.graphics.ColorFilter nativeFilter;

    public ColorFilterWrapper(android.graphics.ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }
}
