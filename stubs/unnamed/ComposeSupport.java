/*
 * An R8-merged holder of Compose runtime statics as UiHelpers.kt calls them: rememberSaveable (see
 * d11.F), update = Updater.set (see NodeUpdater) and refreshNode, a step of the emit code with no work
 * here.
 */
package unnamed;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** rememberSaveable(inputs, saver, init): the saver is unused, the host keeps no saved instance state. */
    public static Object rememberSaveable(Object[] inputs, Object saver, NoArgFunction init, Composer composer, int changed) {
        return d11.F(inputs, init, composer, changed);
    }

    public static void update(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** materializeModifier = Composer.materialize(modifier) (see ComposeHelpers.materialize). */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposeHelpers.materialize(composer, modifier);
    }

    /** kotlin's listOf(element) (CollectionsKt.listOf), as MonthGridContent calls it. */
    public static java.util.List singletonList(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static void refreshNode(Composer composer) {
        NodeUpdater.step(composer);
    }
}
