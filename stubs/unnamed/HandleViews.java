/*
 * Stand-in for Compose foundation's SelectionHandle composable: the drag handle at one end of a text
 * selection. Handles are only drawn, so nothing is emitted into the host's node tree.
 */
package unnamed;

public final class HandleViews {
    private HandleViews() {
    }

    public static void handle(OffsetProvider position, boolean isStart, HandleDirection direction, boolean reversed,
            long minTouchTargetSize, float lineHeight, Modifier modifier, Composer composer, int changed) {
    }
}
