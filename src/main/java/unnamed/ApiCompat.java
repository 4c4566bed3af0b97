/*
 * Static pass-through helpers that each call one Android platform method on a view, a render node,
 * a blend color filter or a text paint. previousRunCursor and nextRunCursor differ only in the
 * cursor option passed to getTextRunCursor, 0 versus 2; both use a left-to-right context that
 * starts at index 0 and ends at contextEnd.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.view.View;

public abstract class ApiCompat {
   public static void disableForceDark(View view) {
      view.setForceDarkAllowed(false);
   }

   public static void noOp() {
   }

   public static void setNodeElevation(RenderNode node, float elevation) {
      node.setElevation(elevation);
   }

   public static void setNodeScaleY(RenderNode node, float scaleY) {
      node.setScaleY(scaleY);
   }

   public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode mode) {
      return new BlendModeColorFilter(color, mode);
   }

   public static int previousRunCursor(TextPaint paint, CharSequence text, int contextEnd, int offset) {
      return paint.getTextRunCursor(text, 0, contextEnd, false, offset, 0);
   }

   public static int nextRunCursor(TextPaint paint, CharSequence text, int contextEnd, int offset) {
      return paint.getTextRunCursor(text, 0, contextEnd, false, offset, 2);
   }
}
