/*
 * Stand-in for Compose foundation's LocalOverscrollConfiguration: config, whose default is a new
 * OverscrollConfiguration (the default glow colour, no padding).
 */
package unnamed;

public final class OverscrollLocals {
    private OverscrollLocals() {
    }

    public static final CompositionLocal<OverscrollConfiguration> config = new CompositionLocal<>(
            (kotlin.jvm.functions.Function0<OverscrollConfiguration>) OverscrollConfiguration::new,
            "LocalOverscrollConfiguration");
}
