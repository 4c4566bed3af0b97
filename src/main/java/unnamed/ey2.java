/*
 * An obfuscated merged set-B holder of Compose foundation / material pieces, handing on to
 * ScaffoldFactory: G = rememberScrollState, T = Modifier.verticalScroll(state), d = Card(modifier,
 * shape, colors, elevation) { content }, j = Modifier.clickable(enabled, onClickLabel, role, onClick)
 * with the defaults mask, e = SubcomposeLayout(modifier, measurePolicy) (SubcomposeLayouts).
 */
package unnamed;

public final class ey2 {
    private ey2() {
    }

    /** SubcomposeLayout(modifier, measurePolicy) with the defaults mask (Geometry.kt's BoxWithConstraints). */
    public static void e(Object modifier, TwoArgFunction measurePolicy, Composer composer, int changed, int defaults) {
        SubcomposeLayouts.layout(modifier, measurePolicy, composer);
    }

    public static ScaffoldState G(Composer composer) {
        return ScaffoldFactory.rememberState(composer);
    }

    public static Modifier T(Modifier modifier, ScaffoldState state) {
        return ScaffoldFactory.verticalScroll(modifier, state);
    }

    public static void d(Object modifier, Object shape, Object colors, Object elevation, Object content, Composer composer,
            int changed) {
        ScaffoldFactory.card(modifier, shape, colors, elevation, content, composer, changed);
    }

    public static Modifier j(Modifier modifier, boolean enabled, Object onClickLabel, Object role, Object onClick,
            int defaults) {
        return ScaffoldFactory.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }
}
