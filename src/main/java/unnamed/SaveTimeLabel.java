/*
 * Composable content that shows the label of a time-save button. The label text is chosen from
 * three flags that are captured at construction.
 */
package unnamed;
import kotlin.Unit;

public final class SaveTimeLabel implements ComposeFunction3 {
    public final boolean $isEntireSeries;
    public final boolean $isMoving;
    public final boolean $isSeries;

    public SaveTimeLabel(boolean isEntireSeries, boolean isMoving, boolean isSeries) {
        this.$isEntireSeries = isEntireSeries;
        this.$isMoving = isMoving;
        this.$isSeries = isSeries;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer2 = (Composer) obj2;
        int changed = (Integer) obj3;
        // The body runs only when the composer says it must execute; otherwise the group is
        // skipped.
        if (composer2.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The entire-series flag wins over the others. Otherwise only moving an event that is
            // part of a series reads "Move event"; every other case, including moving a single
            // event, reads "Save time".
            Text.text(this.$isEntireSeries ? "Save entire series" : (this.$isMoving && this.$isSeries) ? "Move event" : "Save time", null, 0L, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
