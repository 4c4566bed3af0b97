/*
 * Stand-in for Compose UI's text Font (androidx.compose.ui.text.font.Font): one font of a family, its
 * weight and style, as a typeface factory (UiHelpers.createTypeface) receives it.
 */
package unnamed;

public interface FontSpec {
    default Object getWeight() {
        return null;
    }

    default int getStyle() {
        return 0;
    }
}
