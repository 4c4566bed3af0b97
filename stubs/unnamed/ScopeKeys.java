/*
 * Stand-in for the three CompositionLocals a LayoutNode reads when its composition locals are set:
 * LocalDensity (the one ComposeKeys holds), LocalLayoutDirection (left to right unless provided) and
 * LocalViewConfiguration (none unless provided).
 */
package unnamed;

public final class ScopeKeys {
    private ScopeKeys() {
    }

    public static final CompositionLocal<Object> DENSITY = ComposeKeys.density;
    public static final CompositionLocal<Object> LAYOUT_DIRECTION = new CompositionLocal<>(
            (kotlin.jvm.functions.Function0<Object>) () -> LayoutDirection.Ltr, "LocalLayoutDirection");
    public static final CompositionLocal<Object> DIMENSIONS = new CompositionLocal<>(
            (kotlin.jvm.functions.Function0<Object>) () -> null, "LocalViewConfiguration");
}
