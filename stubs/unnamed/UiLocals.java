/*
 * Stand-in for Compose UI's CompositionLocals of the platform (CompositionLocalsKt): locationHandler =
 * LocalUriHandler (ComposeHost provides the platform handler of its activity), density =
 * LocalDensity (ComposeKeys.density).
 */
package unnamed;

public final class UiLocals {
    public static final CompositionLocal<LocationHandler> locationHandler = new CompositionLocal<>(null, "LocalUriHandler");
    public static final CompositionLocal<Object> density = ComposeKeys.density;

    private UiLocals() {
    }
}
