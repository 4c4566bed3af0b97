/*
 * Stand-in for an R8-merged Compose holder of top-level functions (compose ui/text/runtime): so far
 * the ellipsis paddings of Compose's IndentationFixSpan (Layout.getEllipsizedLeft/RightPadding) and
 * the pointer-change tests changedToDown/UpIgnoreConsumed. Its other merged members (arrangements,
 * state factories, ...) are added by their owner.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Layout;

public class ComposeState {
    private static final String ELLIPSIS = "\u2026";

    /** Left padding of an ellipsized left-to-right line that starts left of 0 (getEllipsizedLeftPadding). */
    public static float leadingWidth(Layout layout, int line, Paint paint) {
        float left = layout.getLineLeft(line);
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT && left < 0.0f) {
            int ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line);
            float length = (layout.getPrimaryHorizontal(ellipsisIndex) - left) + paint.measureText(ELLIPSIS);
            int divide = layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER ? 2 : 1;
            return Math.abs(left) + ((layout.getWidth() - length) / divide);
        }
        return 0.0f;
    }

    /** Right padding of an ellipsized right-to-left line that ends past the width (getEllipsizedRightPadding). */
    public static float trailingWidth(Layout layout, int line, Paint paint) {
        float right = layout.getLineRight(line);
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT && layout.getWidth() < right) {
            int ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line);
            float length = (right - layout.getPrimaryHorizontal(ellipsisIndex)) + paint.measureText(ELLIPSIS);
            int divide = layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER ? 2 : 1;
            return layout.getWidth() - right - ((layout.getWidth() - length) / divide);
        }
        return 0.0f;
    }

    /** changedToUpIgnoreConsumed: the pointer was down and is now up. */
    public static boolean isReleased(PointerInputChange change) {
        return change.previousPressed && !change.pressed;
    }

    /** changedToDownIgnoreConsumed: the pointer was up and is now down. */
    public static boolean isPressed(PointerInputChange change) {
        return !change.previousPressed && change.pressed;
    }

    /** Arrangement.SpaceBetween (Arrangements.spaceBetween). */
    public static final Arrangements.Arrangement SPACE_BETWEEN = Arrangements.spaceBetween;

    /** The default text context menu toolbar provider for config, remembered at this place. */
    public static RememberedConfig rememberConfig(Object config, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof RememberedConfig) || ((RememberedConfig) remembered).config != config) {
            remembered = new RememberedConfig(config);
            composer.updateRememberedValue(remembered);
        }
        return (RememberedConfig) remembered;
    }
}
