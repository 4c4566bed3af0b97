/*
 * Stand-in for Compose foundation's collectIsFocusedAsState (called as WidgetUpdater.collectFocus):
 * a remembered state, true while the interaction source holds a focus interaction that no unfocus has
 * ended.
 */
package unnamed;

public final class WidgetUpdater {
    private WidgetUpdater() {
    }

    public static State collectFocus(Elevation source, Composer composer, int changed) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof SnapshotMutableState)) {
            SnapshotMutableState<Boolean> focused = StateFactory.mutableStateOf(focused(source));
            if (source != null) {
                source.addListener(interaction -> {
                    focused.setValue(focused(source));
                    return kotlin.Unit.INSTANCE;
                });
            }
            slot = focused;
            composer.updateRememberedValue(slot);
        }
        return (State) slot;
    }

    private static boolean focused(Elevation source) {
        int open = 0;
        if (source != null) {
            for (Object interaction : source.interactions) {
                String name = interaction.getClass().getSimpleName();
                if (name.endsWith("Unfocus")) {
                    open = Math.max(0, open - 1);
                } else if (name.endsWith("Focus")) {
                    open++;
                }
            }
        }
        return open > 0;
    }
}
