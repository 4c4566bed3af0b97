/*
 * Span that reserves no leading margin and uses its draw callback only to shift the canvas to the
 * right when the layout's last line is ellipsized. The shift is the sum of two widths that
 * ComposeState measures for that line.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class TextLeadingMarginSpan implements LeadingMarginSpan {
    public TextLeadingMarginSpan() {
    }

    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean z) {
        return 0;
    }

    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        if (layout == null || paint == null) {
            return;
        }
        // i6 is the start offset of the line being drawn, so this finds which layout line the
        // callback belongs to.
        int lineForOffset = layout.getLineForOffset(i6);
        if (lineForOffset == layout.getLineCount() - 1) {
            ThreadLocal local = ThreadLocalHolder.local;
            if (layout.getEllipsisCount(lineForOffset) > 0) {
                float leadingWidth = ComposeState.leadingWidth(layout, lineForOffset, paint);
                float trailingWidth = ComposeState.trailingWidth(layout, lineForOffset, paint) + leadingWidth;
                // A zero total means there is nothing to shift, so the canvas is left as it is.
                if (trailingWidth == 0.0f) {
                    return;
                }
                // getClass() throws NullPointerException on a null canvas before translate runs.
                canvas.getClass();
                canvas.translate(trailingWidth, 0.0f);
            }
        }
    }
}
