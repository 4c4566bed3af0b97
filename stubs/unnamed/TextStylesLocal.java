/*
 * Stand-in for material3's LocalTypography under this name: KEY is the typography CompositionLocal
 * LocalSettings.current, whose value is a TextStyles.
 */
package unnamed;

public final class TextStylesLocal {
    private TextStylesLocal() {
    }

    public static final CompositionLocal<Object> KEY = LocalSettings.current;
}
