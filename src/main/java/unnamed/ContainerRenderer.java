/*
 * The composable that draws a material3 text field's container (outline border and container colour,
 * animated with focus); EqualityPolicy.ComposeAnimatedChip is it.
 */
package unnamed;

public interface ContainerRenderer {
    void ComposeAnimatedChip(boolean selected, boolean enabled, Elevation elevation, Modifier modifier, FieldColors colors,
            OutlineShape shapeSet, float focusedThickness, float unfocusedThickness, Composer composer, int changedMask,
            int defaultMask);
}
