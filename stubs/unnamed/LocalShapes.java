/*
 * Stand-in for material3's LocalShapes: the CompositionLocal of the theme's Shapes, the baseline
 * shapes where none is provided.
 */
package unnamed;

public final class LocalShapes {
    public static final CompositionLocal<ShapeScheme> shapes = new CompositionLocal<>(
            (kotlin.jvm.functions.Function0<Object>) ShapeScheme::baseline, "LocalShapes");

    private LocalShapes() {
    }
}
